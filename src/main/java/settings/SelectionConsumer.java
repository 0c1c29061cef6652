package settings;

import java.util.List;
import java.util.function.Consumer;

import app.calendar2.CalendarAdapter;

/**
 * Collects, for each selected label of the themed month calendar (kind 7), its row in the
 * adapter, so that row can be redrawn after the selection changes (-1 when the label is absent).
 */
public final class SelectionConsumer implements Consumer {
    public final Object adapter;
    public final int kind;
    public final List positions;

    public SelectionConsumer(Object adapter, int kind, List positions) {
        this.adapter = adapter;
        this.kind = kind;
        this.positions = positions;
    }

    @Override
    public void accept(Object label) {
        positions.add(Integer.valueOf(((CalendarAdapter) adapter).items.indexOf(label)));
    }
}
