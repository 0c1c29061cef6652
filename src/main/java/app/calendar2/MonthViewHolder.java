/*
 * Month title holder for CalendarAdapter; only the tvMonth text, not the whole row, gets a tap
 * listener, which receives this holder.
 */
package app.calendar2;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

import calendar.SwitchClickListener;

import app.recycler.BaseViewHolder;

public final class MonthViewHolder extends BaseViewHolder {
    public final TextView monthText;
    public final CalendarAdapter adapter;

    public MonthViewHolder(CalendarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        monthText = view.findViewById(R.id.tvMonth);
        monthText.setOnClickListener(new SwitchClickListener(7, this));
    }
}
