// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public final class e_2 extends c_2 {
    public static final c_2 t = new e_2();

    // ImmutableList role (the inlined purchase flow and product query keep their lists in one):
    // items copied at creation; t stays the empty one.
    private final java.util.List<Object> items;

    public e_2() {
        this(java.util.Collections.emptyList());
    }

    private e_2(java.util.List<?> items) {
        this.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(items));
    }

    /** name bridge: ImmutableList.copyOf(list). */
    public static e_2 r(java.util.List<?> list) { return new e_2(list); }

    @Override
    public Object get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }
}
