package app.calendar;

/** Told that the year title of a calendar was clicked: shows or hides the calendar. */
public interface YearClickListener {
    void toggleCalendar();
}
