/*
 * Base for year-grid holders; YearCalendarAdapter casts every holder it binds to this type and
 * calls bind with that row's label.
 */
package app.calendar2;

import android.view.View;

import app.date.DateLabel;

import app.recycler.BaseViewHolder;

public abstract class CalendarItemViewHolder extends BaseViewHolder {
    public abstract void bind(DateLabel dateLabel);

    public CalendarItemViewHolder(View view) {
        super(view);
    }
}
