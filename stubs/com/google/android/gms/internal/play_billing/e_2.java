// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public final class e_2 extends c_2 {
    public static final c_2 t = new e_2();
}
