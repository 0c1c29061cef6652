/*
 * Refreshes one calendar row. With index 0 the argument is the row position as an Integer;
 * otherwise it is a DateLabel whose position is found in the adapter's items by equals.
 */
package app.calendar2;

import app.date.DateLabel;

import java.util.function.Consumer;

public final class CalendarClickConsumer implements Consumer {
    public final int index;
    public final CalendarAdapter adapter;

    public CalendarClickConsumer(CalendarAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        if (index != 0) {
            DateLabel dateLabel = (DateLabel) obj;
            int indexOf = adapter.items.indexOf(dateLabel);
            adapter.notifyItemChanged(indexOf);
        } else {
            adapter.notifyItemChanged(((Integer) obj).intValue());
        }
    }
}
