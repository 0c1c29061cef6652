package com.google.android.gms.internal.measurement;

import android.view.View;

import java.util.List;

import app.journal.support.RealmActionConsumer;

/**
 * An app class under a merged name (not Google's): a small view binding (root in s, bound view in
 * t; kinds 5 and 6, and i(view)), the billing purchases callback (kind 4: t is the subscription
 * helper, u the context), and holders for the speech-result (8) and image-decode (13) roles.
 */
public final class v4_2 {
    public Object s;
    public Object t;
    public Object u;
    public final int kind;

    public v4_2(Object t, int kind, Object u) {
        this.t = t;
        this.kind = kind;
        this.u = u;
    }

    public v4_2(Object s, Object t, int kind) {
        this.s = s;
        this.t = t;
        this.kind = kind;
    }

    /** Binds a layout whose root is the bound view itself. */
    public static v4_2 i(View root) {
        return new v4_2(root, root, 6);
    }

    /** Kind 4: the purchases the billing client found; each one updates the trial status. */
    public final void p(Object billingResult, List purchases) {
        if (purchases != null) {
            purchases.forEach(new RealmActionConsumer(this, 6, u));
        }
    }
}
