/*
 * Empty-agenda row holder whose onClick hands the row at its adapter position, read from
 * TimelineAdapter.pendingItems, to onTimeAgendaClickListener.
 */
package app.journal.timeline2;

import android.view.View;

import app.pending.RowBase;

import app.recycler.BaseViewHolder;

public final class EmptyAgendaHolder extends BaseViewHolder implements View.OnClickListener {

    public final TimelineAdapter adapter;

    public EmptyAgendaHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the click a no-op.
        if (adapter.onTimeAgendaClickListener != null) {
            adapter.onTimeAgendaClickListener.accept((RowBase) adapter.pendingItems.get(getAdapterPosition()));
        }
    }
}
