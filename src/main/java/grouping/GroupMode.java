package grouping;

import app.pagination.GroupedPager;
import app.pagination.GroupingUpdater;

/**
 * A pager over entries grouped by day, one group key (a LocalDate) at a time. The mode (0 day
 * views, 1 range views) is read by GroupingUpdater; both take an entry's date from its start.
 */
public final class GroupMode extends GroupedPager {
    public final int mode;

    public GroupMode(int mode) {
        this.mode = mode;
        this.updater = new GroupingUpdater(this);
    }
}
