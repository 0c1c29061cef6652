/*
 * Pairs a kind code with a calendar object that the click listeners cast back to the type they
 * expect.
 */
package app.calendar;

import items.CalendarItemBase;

public final class CalendarDayTag extends CalendarItemBase {
    public final int kind;
    public final Object calendar;

    public CalendarDayTag(final int kind, final Object calendar) {
        this.kind = kind;
        this.calendar = calendar;
    }
}
