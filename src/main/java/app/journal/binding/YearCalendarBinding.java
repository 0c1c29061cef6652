/*
 * Holds the year calendar dialog's root layout and its month-year calendar view, both set once by
 * the constructor; getRoot returns the root.
 */
package app.journal.binding;

import android.widget.LinearLayout;

import io.zalroto.jcalendar.year.MonthYearCalendarView;

/** View binding of dialog_fragment_year_calendar_day_picker (the year calendar dialog). */
public final class YearCalendarBinding implements i2.a_2 {
    public final LinearLayout root;
    public final MonthYearCalendarView yearCalendar;

    public YearCalendarBinding(LinearLayout root, MonthYearCalendarView yearCalendar) {
        this.root = root;
        this.yearCalendar = yearCalendar;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
