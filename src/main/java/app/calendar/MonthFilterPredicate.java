/*
 * Tests day cells against the months that a ZalroToCalendar lists, reaching the calendar through a
 * CalendarHolder.
 */
package app.calendar;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.YearMonth;
import java.util.function.Predicate;

import app.calendar.CalendarHolder;
import items.CalendarDayView;

public final class MonthFilterPredicate implements Predicate<CalendarDayView> {
    public final int mode;
    public final CalendarHolder holder;

    public MonthFilterPredicate(final CalendarHolder holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final boolean test(final CalendarDayView day) {
        // Both modes give the same result: true when the day's year and month is not in monthList.
        // A day of a listed month therefore yields false, and a day from any other month yields
        // true.
        switch (mode) {
            case 0: {
                ZalroToCalendar calendar = (ZalroToCalendar) this.holder.calendar;
                YearMonth yearMonth = YearMonth.from(day.getDate());
                return !calendar.monthList.contains(yearMonth);
            }
            default: {
                ZalroToCalendar calendar = (ZalroToCalendar) holder.calendar;
                YearMonth yearMonth = YearMonth.from(day.getDate());
                return !calendar.monthList.contains(yearMonth);
            }
        }
    }
}
