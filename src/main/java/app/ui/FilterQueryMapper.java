/*
 * Turns each SortOrder from the view model's sort stream into a new pager whose query is already
 * set. invoke casts the helper to ActivityDataSource and reads the view model's current tagName.
 * It then calls resetQuery on a RealmItemFactory with a SortDescriptor built from source, order
 * and tag. kind picks the variant: 0 pairs factory argument 0 with descriptor flag 1, and any
 * other value pairs 1 with 0.
 */
package app.ui;

import app.data.DataHelper;
import app.journal.timeline.ActivityDataSource;
import app.journal.timeline.RealmItemFactory;
import app.journal.timeline.SortDescriptor;
import app.pagination.ChunkedPager;
import kotlin.jvm.functions.Function1;

public final class FilterQueryMapper implements Function1 {
    public final int kind;

    public final StatisticViewModel fragment;
    public final DataHelper helper;

    public FilterQueryMapper(StatisticViewModel fragment, DataHelper helper, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object screenA) {
        SortOrder screenA2;
        int kind = this.kind;
        DataHelper helper = this.helper;
        StatisticViewModel fragment = this.fragment;
        switch (kind) {
            case 0:
                screenA2 = (SortOrder) screenA;
                // Read on every call, so a changed tagName only applies from the next sort
                // emission.
                String tag = fragment.tagName;

                // The helper must really be an ActivityDataSource, or this cast throws
                // ClassCastException.
                ActivityDataSource source = (ActivityDataSource) helper;

                source.getClass();
                ChunkedPager pager = new RealmItemFactory(0);
                pager.resetQuery(new SortDescriptor(source, screenA2, tag, 1));

                return pager;
            default:
                screenA2 = (SortOrder) screenA;
                String tag2 = fragment.tagName;

                ActivityDataSource source2 = (ActivityDataSource) helper;

                source2.getClass();
                ChunkedPager pager2 = new RealmItemFactory(1);
                pager2.resetQuery(new SortDescriptor(source2, screenA2, tag2, 0));

                return pager2;
        }
    }
}
