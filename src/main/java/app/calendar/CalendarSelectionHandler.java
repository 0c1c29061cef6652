/*
 * Selects or deselects a whole week or a whole month of a ZalroToCalendar's displayed cells. Both
 * methods walk the dates of the range and look each one up in tempCells. Each matching cell is
 * restyled, its selected flag is set, and it is added to or removed from calendar.cells. The same
 * request is then handed on to another listener.
 */
package app.calendar;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Locale;

import items.CalendarDayView;
import listeners.MonthSelectListener;

/**
 * Applies week and month selection to a ZalroToCalendar's displayed cells.
 */
public final class CalendarSelectionHandler implements DateLongClickListener, MonthSelectListener {
    public final ZalroToCalendar calendar;

    public CalendarSelectionHandler(final ZalroToCalendar calendar) {
        this.calendar = calendar;
    }

    public final void selectWeek(final CalendarDayView selectedDay) {
        Locale locale = ZalroToCalendar.locale;
        ZalroToCalendar calendar = this.calendar;
        calendar.getClass();
        // Walks back to the calendar's first weekday: with weeks starting on Monday, a Thursday
        // moves back three days and a Monday stays where it is.
        final LocalDate firstDayOfWeek = selectedDay.getDate().with(TemporalAdjusters.previousOrSame(calendar.dayOfWeek));
        int days = 0;
        // The direction comes from the long-pressed cell: if it was unselected, the whole week is
        // selected; otherwise the whole week is deselected.
        final boolean b = !selectedDay.selected;
        while (days < 7) {
            final LocalDate localDate = firstDayOfWeek.plusDays(days);
            final CalendarDayView calendarDayView = new CalendarDayView(calendar.getContext(), localDate, null);
            final ArrayList<CalendarDayView> tempCells = calendar.tempCells;
            // A fresh view built for the date serves as a probe, and indexOf finds the displayed
            // cell that equals it.
            final int index = tempCells.indexOf(calendarDayView);
            // Dates with no matching displayed cell are skipped.
            if (index >= 0) {
                final CalendarDayView calendarDayView2 = tempCells.get(index);
                final ArrayList<CalendarDayView> calendarDayViews = calendar.cells;
                // Today's cell uses its own backgrounds and a fixed text color in both directions;
                // other days change only their background.
                final boolean equal = localDate.isEqual(LocalDate.now());
                if (b) {
                    if (equal) {
                        calendarDayView2.setBackground(calendar.selectedTodayInChainBackground);
                        calendarDayView2.setTextColor(-16777216);
                    } else {
                        calendarDayView2.setBackground(calendar.selectedBackground);
                    }
                    calendarDayView2.setSelected(true);
                    // The contains check keeps a cell from entering cells twice when part of the
                    // week was already selected.
                    if (!calendarDayViews.contains(calendarDayView2)) {
                        calendarDayViews.add(calendarDayView2);
                    }
                } else {
                    if (equal) {
                        calendarDayView2.setBackground(calendar.getBackgroundToday());
                        calendarDayView2.setTextColor(-16777216);
                    } else {
                        calendarDayView2.setBackground(calendar.getBackgroundDeselect());
                    }
                    calendarDayView2.setSelected(false);
                    calendarDayViews.remove(calendarDayView2);
                }
            }
            ++days;
        }
        // Then passed to the calendar's dateLongClickListener, when one other than this is set.
        final DateLongClickListener dateLongClickListener = calendar.dateLongClickListener;
        // Skipping this handler itself keeps selectWeek from calling itself again without end.
        if (dateLongClickListener != null && dateLongClickListener != this) {
            dateLongClickListener.selectWeek(selectedDay);
        }
    }

    @Override
    public final void selectMonth(YearMonth yearMonth, boolean selectAll) {
        Locale locale = ZalroToCalendar.locale;
        ZalroToCalendar calendar = this.calendar;
        calendar.getClass();
        LocalDate date = yearMonth.atDay(1);
        final LocalDate lastDate = yearMonth.atEndOfMonth();
        // Covers every day from the first to the last of the month inclusive, for example days 1
        // to 29 for a 29-day month.
        for (; !date.isAfter(lastDate); date = date.plusDays(1L)) {
            final CalendarDayView calendarDayView = new CalendarDayView(calendar.getContext(), date, null);
            final ArrayList<CalendarDayView> tempCells = calendar.tempCells;
            final int index = tempCells.indexOf(calendarDayView);
            final CalendarDayView calendarDayView2 = tempCells.get(index);
            final ArrayList<CalendarDayView> calendarDayViews = calendar.cells;
            final boolean equal = date.isEqual(LocalDate.now());
            // selectAll sets the direction for every day, instead of reading it from a clicked
            // cell as selectWeek does.
            if (selectAll) {
                if (equal) {
                    calendarDayView2.setBackground(calendar.selectedTodayInChainBackground);
                    calendarDayView2.setTextColor(-16777216);
                } else {
                    calendarDayView2.setBackground(calendar.selectedBackground);
                }
                calendarDayView2.setSelected(true);
                if (!calendarDayViews.contains(calendarDayView2)) {
                    calendarDayViews.add(calendarDayView2);
                }
            } else {
                if (equal) {
                    calendarDayView2.setBackground(calendar.getBackgroundToday());
                    calendarDayView2.setTextColor(-16777216);
                } else {
                    calendarDayView2.setBackground(calendar.getBackgroundDeselect());
                }
                calendarDayView2.setSelected(false);
                calendarDayViews.remove(calendarDayView2);
            }
        }
        // The calendar's monthSelectListener receives the request after all cells have been
        // updated.
        calendar.monthSelectListener.selectMonth(yearMonth, selectAll);
    }
}
