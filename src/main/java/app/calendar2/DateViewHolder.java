/*
 * Day cell holder for CalendarAdapter that keeps the adapter and the tvDateSolar text. Both its
 * tap and long-press listeners are given this holder, so handlers reach the adapter through it.
 */
package app.calendar2;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

import calendar.SwitchClickListener;
import calendar.SwitchLongClickListener;

import app.recycler.BaseViewHolder;

public final class DateViewHolder extends BaseViewHolder {
    public final TextView dateSolarText;
    public final CalendarAdapter adapter;
    public static final int TYPE_DATE = 0;

    public DateViewHolder(CalendarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        dateSolarText = view.findViewById(R.id.tvDateSolar);
        view.setOnClickListener(new SwitchClickListener(6, this));
        view.setOnLongClickListener(new SwitchLongClickListener(3, this));
    }
}
