// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public final class p2_2 {
    public l2_2 metadata;
    public b2_2 event;
    public e2 error;

    public static i0_2 m() {
        return new i0_2();
    }

    public static void o(p2_2 log, l2_2 metadata) {
        log.metadata = metadata;
    }

    public static void p(p2_2 log, b2_2 event) {
        log.event = event;
    }

    public static void l(p2_2 log, e2 error) {
        log.error = error;
    }
}
