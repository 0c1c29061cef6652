package io.realm.internal;

import app.calendar.CalendarHolder;
import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

/**
 * ZalroToCalendar's mode-5 view (kept under the name the calendar uses; not part of Realm): the
 * same month grid as mode 4.
 */
public final class b_2 extends CalendarHolder {
    public b_2(ZalroToCalendar calendar) {
        super(calendar);
    }

    public void g() {
        createView();
    }
}
