/*
 * Time-slot agenda row holder. The constructor binds the row view and makes its container call
 * onClick, which passes the row at this position in pendingItems to onItemClickListener.
 */
package app.journal.timeline2;

import android.view.View;
import android.widget.LinearLayout;

import calendar.CalendarHolder;

import app.pending.RowBase;

import app.recycler.BaseViewHolder;

public final class TimeAgendaHolder extends BaseViewHolder implements View.OnClickListener {

    public final TimelineAdapter adapter;
    public final CalendarHolder binding;

    public TimeAgendaHolder(TimelineAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        binding = CalendarHolder.bind(view);
        ((LinearLayout) binding.container).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Position 0 is skipped, and so is RecyclerView's NO_POSITION (-1) for a holder that is no
        // longer bound.
        if (adapter.onItemClickListener != null && getAdapterPosition() > 0) {
            adapter.onItemClickListener.accept((RowBase) adapter.pendingItems.get(getAdapterPosition()));
        }
    }
}
