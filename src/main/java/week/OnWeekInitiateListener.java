package week;

/** Weekday-bar set-up callback (the jcalendar bars keep none). */
public interface OnWeekInitiateListener {
}
