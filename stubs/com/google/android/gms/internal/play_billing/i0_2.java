// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public final class i0_2 {
    public final Object t = new p2_2();

    public void c() {
    }

    public Object a() {
        return t;
    }
}
