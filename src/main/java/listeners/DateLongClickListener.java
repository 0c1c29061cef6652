package listeners;

/** Long-press callback of the month calendars (kept; the calendars only check it is set). */
public interface DateLongClickListener {
}
