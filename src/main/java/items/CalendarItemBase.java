package items;

/**
 * Base of the tag a jcalendar day cell carries: it tells the cell's click listeners which
 * calendar (month picker, month grid, week strip) the cell belongs to.
 */
public abstract class CalendarItemBase {
}
