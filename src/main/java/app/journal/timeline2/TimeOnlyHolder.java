/*
 * Time-only row holder; TimelineAdapter builds and assigns binding right after construction.
 */
package app.journal.timeline2;

import android.view.View;

import app.recycler.BaseViewHolder;

public final class TimeOnlyHolder extends BaseViewHolder {

    public h.d_2 binding;

    public TimeOnlyHolder(View view) {
        super(view);
    }
}
