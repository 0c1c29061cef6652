package app.calendar;

/** Date text callback of ZalroToCalendar (the calendar keeps none). */
public interface DateTextListener {
}
