package week;

/** Weekday-bar click callback (the jcalendar bars keep none). */
public interface OnWeekClickListener {
}
