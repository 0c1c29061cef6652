package com.google.android.gms.internal.measurement;

import android.view.View;

import java.util.Collections;
import java.util.List;

import app.journal.detail.TopicDetailFragment;
import app.journal.model.SpannedItem;
import app.journal.support.RealmActionConsumer;
import app.speech2.SpeechResultListener;

/**
 * An app class under a merged name (not Google's): a small view binding (root in s, bound view in
 * t; kinds 5 and 6, and i(view)), the billing purchases callback (kind 4: t is the subscription
 * helper, u the context), the dictation result of an entry (kind 8: t is the entry's
 * TopicDetailFragment, u the element the notes go after) and a holder for the image-decode role (13).
 */
public final class v4_2 implements SpeechResultListener {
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

    /** Kind 8: one dictated or typed note. */
    @Override
    public final void onTextReceived(String text) {
        onTextsReceived(Collections.singletonList(text));
    }

    /** Kind 8: the notes are saved into the entry after the element in u. */
    @Override
    public final void onTextsReceived(List texts) {
        ((TopicDetailFragment) t).presenter.saveTags((SpannedItem) u, texts);
    }
}
