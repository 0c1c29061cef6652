package listeners;

import app.calendar.CalendarSelectionHandler;
import app.calendar.YearClickListener;

/** The view a ZalroToCalendar shows for its mode (month grid, week strip...). */
public interface CalendarViewListener {
    void setSelectionHandler(CalendarSelectionHandler selectionHandler);

    void setMonthSelectListener(MonthSelectListener monthSelectListener);

    void setYearClickListener(YearClickListener yearClickListener);

    /** Rebuilds the view from the calendar's lists. */
    void refresh();

    /** Moves the current-month highlight to the calendar's currentMonth. */
    void refreshMonth();
}
