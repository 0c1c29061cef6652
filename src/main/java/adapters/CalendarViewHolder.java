/*
 * Binds a month cell's TextView to its MonthAdapter and routes the cell's click through
 * SwitchClickListener kind 29.
 */
package adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.YearClickListener;
import calendar.SwitchClickListener;

/** One month cell of MonthAdapter; a click selects the month (SwitchClickListener's month kind). */
public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final MonthAdapter adapter;
    public final TextView text;
    public YearClickListener callback;

    public CalendarViewHolder(MonthAdapter adapter, TextView text) {
        super(text);
        this.adapter = adapter;
        this.text = text;
        // The callback is copied once, when the holder is built. It must therefore be set on the
        // adapter before holders are created, and a later reassignment of adapter.callback does
        // not reach existing holders.
        this.callback = adapter.callback;
        text.setOnClickListener(new SwitchClickListener(29, this));
    }
}
