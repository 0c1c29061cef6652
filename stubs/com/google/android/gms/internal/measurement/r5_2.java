// Stand-in for a Play services internal under the merged name the first commit uses for it (the measurement protobuf writer, a role of app/subscription/billing/TypedWrapper; Play services is not served), written for this project: plain, no network.
package com.google.android.gms.internal.measurement;

/** ByteString: immutable bytes. */
public class r5_2 {
    public final byte[] bytes;

    public r5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** size. */
    public int o() {
        return bytes.length;
    }
}
