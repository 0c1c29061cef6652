/*
 * Exposes the RecyclerView of a RelativeLayout-rooted layout as its one final field, set by the
 * constructor.
 */
package app.journal.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements i2.a_2 {
    @NonNull
    public final RecyclerView list;

    public RecyclerBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list) {
        this.list = list;
    }
}
