package app.mode;

public enum ViewMode {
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
    public final boolean isRangeMode() {
        return ordinal() == MULTIPLE_DAYS.ordinal() || ordinal() == WEEK.ordinal()
                || ordinal() == MONTH.ordinal() || ordinal() == QUICK_NOTE.ordinal()
                || ordinal() == ALL_NOTE.ordinal();
    }

}
