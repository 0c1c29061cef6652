/*
 * Handles long presses on calendar views. Kind 0 passes the pressed day cell to the week selection
 * handler stored as the holder's longClickListener. Other kinds take a WeekDayBar as the owner.
 */
package app.calendar;

import android.view.View;

import io.zalroto.jcalendar.calendar_item.WeekDayBar;

import app.calendar.CalendarHolder;
import items.CalendarDayView;

public final class CalendarLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object day;

    public CalendarLongClickListener(final Object owner, final int kind, final Object day) {
        this.kind = kind;
        this.owner = owner;
        this.day = day;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (kind) {
            case 0: {
                CalendarDayTag dayTag = (CalendarDayTag) this.owner;
                CalendarDayView dayView = (CalendarDayView) this.day;
                DateLongClickListener longListener = (DateLongClickListener) ((CalendarHolder) dayTag.calendar).longClickListener;
                // With no handler set, the press is still consumed, because true is returned
                // either way.
                if (null != longListener) {
                    ((CalendarSelectionHandler) longListener).selectWeek(dayView);
                }
                return true;
            }
            default: {
                WeekDayBar viewGroup = (WeekDayBar) this.owner;
                int day = WeekDayBar.UNSET;
                viewGroup.getClass();
                // Returning true tells Android the long press was handled, so no regular click
                // follows it.
                return true;
            }
        }
    }
}
