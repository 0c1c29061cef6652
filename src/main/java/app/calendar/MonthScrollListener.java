package app.calendar;

/** Month scroll callback of ZalroToCalendar (the calendar keeps none). */
public interface MonthScrollListener {
}
