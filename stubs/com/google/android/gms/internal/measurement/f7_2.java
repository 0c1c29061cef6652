// Stand-in for a Play services internal under the merged name the first commit uses for it (the measurement protobuf writer, a role of app/subscription/billing/TypedWrapper; Play services is not served), written for this project: plain, no network.
package com.google.android.gms.internal.measurement;

/** Schema: writes a message's fields through a writer (the writer object the output stream keeps in c). */
public interface f7_2 {
    void f(Object message, Object writer);
}
