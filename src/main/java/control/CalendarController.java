package control;

/** Holds the calendar view (target) that the calendar's helpers reach it through. */
public final class CalendarController {
    public final int kind;
    public final Object target;

    public CalendarController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
