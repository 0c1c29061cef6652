package styleable;

/** Attribute array of the year calendar view; empty, so the view takes its defaults. */
public final class CalendarAttrs {
    public static final int[] VIEW_ATTRS = {};

    private CalendarAttrs() {
    }
}
