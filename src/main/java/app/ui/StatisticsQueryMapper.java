package app.ui;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.data.DataHelper;
import app.journal.timeline.ActivityDataSource;
import app.journal.timeline.ItemSorter;
import app.model.Contact;
import app.model.Message2;
import app.realm.livedata.RealmResultsLiveData;
import rc.l_2;

/**
 * Maps a sort order to live data over Contact (kind 0) or Message2 (any other kind), paired with
 * ItemSorter mode 0 or 1.
 */
public final class StatisticsQueryMapper implements l_2 {
    public final int kind;
    public final DataHelper helper;

    public StatisticsQueryMapper(DataHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object j(Object sortOrder) {
        // The query is always sorted newest dateTimeCreated first. The requested order does not
        // change the query and reaches only ItemSorter.
        final Sort order = Sort.DESCENDING;
        int kind = this.kind;
        DataHelper helper = this.helper;
        switch (kind) {
            case 0:
                // The argument must be a SortOrder and helper an ActivityDataSource, or a
                // ClassCastException is thrown.
                SortOrder screenA = (SortOrder) sortOrder;
                ActivityDataSource source = (ActivityDataSource) helper;

                k0.i_2 databaseHolder = source.databaseHolder;
                databaseHolder.getClass();
                RealmQuery root = ((Realm) databaseHolder.s).where(Contact.class);
                root.sort("dateTimeCreated", order);

                RealmResults results = root.i();

                ItemSorter sorter = new ItemSorter(source, screenA, 0);
                return g8.a_2.E(new RealmResultsLiveData(results), sorter);
            default:
                SortOrder screenA2 = (SortOrder) sortOrder;
                ActivityDataSource source2 = (ActivityDataSource) helper;

                k0.i_2 databaseHolder2 = source2.databaseHolder;
                databaseHolder2.getClass();
                RealmQuery root2 = ((Realm) databaseHolder2.s).where(Message2.class);
                root2.sort("dateTimeCreated", order);

                RealmResults results2 = root2.i();

                ItemSorter sorter2 = new ItemSorter(source2, screenA2, 1);
                return g8.a_2.E(new RealmResultsLiveData(results2), sorter2);
        }
    }
}
