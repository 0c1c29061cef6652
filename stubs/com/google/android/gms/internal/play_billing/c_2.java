// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public class c_2 extends java.util.AbstractList {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
