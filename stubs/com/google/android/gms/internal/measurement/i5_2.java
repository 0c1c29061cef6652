// Stand-in for a Play services internal under the merged name the first commit uses for it (the measurement protobuf writer, a role of app/subscription/billing/TypedWrapper; Play services is not served), written for this project: plain, no network.
package com.google.android.gms.internal.measurement;

/** AbstractMessageLite: a message that knows its serialized size. */
public abstract class i5_2 implements w6_2 {
    /** The serialized size of this message with the given schema. */
    public abstract int a(f7_2 schema);
}
