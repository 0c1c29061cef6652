/*
 * Weekday header holder for CalendarAdapter that keeps the adapter and the tvDayOfWeek text. It
 * reacts only to long presses, and the listener receives this holder.
 */
package app.calendar2;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

import calendar.SwitchLongClickListener;

import app.recycler.BaseViewHolder;

public final class WeekViewHolder extends BaseViewHolder {
    public static final int TYPE_WEEK = 0;
    public final TextView dayOfWeekText;
    public final CalendarAdapter adapter;

    public WeekViewHolder(CalendarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        dayOfWeekText = view.findViewById(R.id.tvDayOfWeek);
        view.setOnLongClickListener(new SwitchLongClickListener(4, this));
    }
}
