package app.mode;

public enum ViewMode implements filters.TimelineFilter {
    TIMELINE,
    MULTIPLE_DAYS,
    WEEK,
    MONTH,
    QUICK_NOTE,
    ALL_NOTE,
    ALL_JOURNAL_OF_DAY;

    /**
     * TIMELINE and ALL_JOURNAL_OF_DAY are the only modes that are not range modes.
     */
    /** Rows not laid out on time slots: dragging them to another hour is off (guess). */
    public boolean isFiltered() {
        return this == QUICK_NOTE || this == ALL_NOTE || this == ALL_JOURNAL_OF_DAY;
    }

    public final boolean isRangeMode() {
        return ordinal() == MULTIPLE_DAYS.ordinal() || ordinal() == WEEK.ordinal()
                || ordinal() == MONTH.ordinal() || ordinal() == QUICK_NOTE.ordinal()
                || ordinal() == ALL_NOTE.ordinal();
    }

}
