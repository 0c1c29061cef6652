package calendar;

import java.util.function.Consumer;

/**
 * Redraws one row of a month calendar whose selection changed: kind 0 is given the row position,
 * any other kind the row's label (found in the adapter's items; -1 when absent).
 */
public final class SelectionConsumer implements Consumer {
    public final DateListAdapter adapter;
    public final int kind;

    public SelectionConsumer(DateListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        int position = kind == 0 ? ((Integer) obj).intValue() : adapter.items.indexOf(obj);
        adapter.notifyItemChanged(position);
    }
}
