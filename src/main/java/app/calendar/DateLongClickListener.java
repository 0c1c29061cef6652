package app.calendar;

import items.CalendarDayView;

/** Told a day cell that was long-pressed; the calendar selects its whole week. */
public interface DateLongClickListener {
    void selectWeek(CalendarDayView day);
}
