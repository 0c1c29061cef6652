/*
 * Holds the add-item row for two adapters. The constructor that is used sets mode, and onClick
 * reads mode to know how to cast owner. In the Timeline mode, a click passes the row at the
 * holder's current position in pendingItems to the adapter's onAddClickListener.
 */
package app.agenda.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.v4_2;

import app.callback2.Consumer2;

import app.pending.RowBase;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;

import app.journal.timeline2.TimelineAdapter;

public final class AddItemHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * 0 when built for AgendaAdapter and 1 for TimelineAdapter. It is set once per constructor, so
     * the casts in onClick match owner's real type.
     */
    public final int mode;
    public final BaseAdapter owner;

    public AddItemHolder(AgendaAdapter adapter, View view) {
        super(view);
        mode = 0;
        owner = adapter;
        ((LinearLayout) v4_2.i(view).t).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        BaseAdapter owner = this.owner;
        switch (mode) {
            case 0:
                ((AgendaAdapter) owner).getClass();
                return;
            default:
                TimelineAdapter timelineAdapter = (TimelineAdapter) owner;
                Consumer2 listener = timelineAdapter.onAddClickListener;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.accept((RowBase) timelineAdapter.pendingItems.get(getPosition()));
                }
                return;
        }
    }

    public AddItemHolder(TimelineAdapter adapter, View view) {
        super(view);
        mode = 1;
        owner = adapter;
        ((LinearLayout) v4_2.i(view).t).setOnClickListener(this);
    }
}
