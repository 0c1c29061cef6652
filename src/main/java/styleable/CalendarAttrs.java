package styleable;

import app.zalroto.journal.R;

/** Attribute array of the year calendar view: 0 is its text colour. */
public final class CalendarAttrs {
    public static final int[] VIEW_ATTRS = R.styleable.MonthYearCalendarView;

    private CalendarAttrs() {
    }
}
