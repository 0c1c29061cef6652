package app.journal.timeline;

import app.ui.SortOrder;

/**
 * What a ChunkedPager lists: type 0 the saved links (Note), any other type the images (Contact),
 * of the data source's Realm, filtered by name when filter is not empty, in the given sort order.
 */
public final class SortDescriptor {
    public final ActivityDataSource dataSource;
    public final SortOrder sortOrder;
    public final String filter;
    public final int type;

    public SortDescriptor(ActivityDataSource dataSource, SortOrder sortOrder, String filter, int type) {
        this.dataSource = dataSource;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.type = type;
    }
}
