// Stand-in written for this project: a MaterialDatePicker internal (material 1.2.1's MaterialDatePicker is final
// and its header toggle handler is private, so no bridge is possible) under the first commit's obfuscated name.
// calendar.SwitchClickListener kind 25 calls d0() and then throws (a branch R8 proved unreachable); the app
// creates no listener of that kind.
package com.google.android.material.datepicker;

public class l_2 {
    /** The picker's header-toggle step; nothing to toggle in the stand-in. */
    public void d0() {
    }
}
