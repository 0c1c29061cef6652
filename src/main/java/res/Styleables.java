package res;

import app.zalroto.journal.R;

/**
 * Attribute arrays of the in-house calendar views (declared in res/values/attrs.xml); the views
 * read them by index.
 */
public final class Styleables {
    /** ZalroToCalendar: 0 deselect, 1 select, 2 select-today, 3 today-in-chain, 4 today backgrounds,
     *  5 mode, 6 theme colour, 7 disable swipe, 8 span count, 9 lunar, 10 picker mode, 11 highlight today. */
    public static final int[] PEN_TIME_CALENDAR = R.styleable.PenTimeCalendar;
    /** MonthPickerCalendarView: 0 default, 1 selected, 2 selected-today, 3 today backgrounds,
     *  4 date text colour, 5 orientation, 6 item count. */
    public static final int[] MONTH_PICKER_VIEW = R.styleable.MonthPickerView;

    private Styleables() {
    }
}
