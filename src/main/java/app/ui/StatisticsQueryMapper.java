/*
 * Turns each SortOrder into a live list of Realm objects. invoke queries the data source's Realm
 * for Contact (kind 0) or Message2 (any other kind), sorted newest first by dateTimeCreated. It
 * starts the query asynchronously, wraps the results as LiveData and maps them through an
 * ItemSorter built with the chosen order.
 */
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
import kotlin.jvm.functions.Function1;

public final class StatisticsQueryMapper implements Function1 {
    public final int kind;
    public final DataHelper helper;

    public StatisticsQueryMapper(DataHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object sortOrder) {
        // The Realm query always uses this fixed descending order; the selected SortOrder reaches
        // only the ItemSorter.
        final Sort order = Sort.DESCENDING;
        int kind = this.kind;
        DataHelper helper = this.helper;
        switch (kind) {
            case 0:
                SortOrder screenA = (SortOrder) sortOrder;
                ActivityDataSource source = (ActivityDataSource) helper;

                app.database.ProviderRegistry databaseHolder = source.databaseHolder;
                databaseHolder.getClass();
                // The holder's realm field is cast, so it must be a Realm; a null holder already
                // fails at getClass() just above.
                RealmQuery root = ((Realm) databaseHolder.realm).where(Contact.class);
                root.sort("dateTimeCreated", order);

                // findAllAsync returns immediately with results that are loaded later on a
                // background thread.
                RealmResults results = root.findAllAsync();

                // The sorter flag is 0 for the Contact branch and 1 for the Message2 branch.
                ItemSorter sorter = new ItemSorter(source, screenA, 0);
                return app.util.DateUtils.map(new RealmResultsLiveData(results), sorter);
            default:
                SortOrder screenA2 = (SortOrder) sortOrder;
                ActivityDataSource source2 = (ActivityDataSource) helper;

                app.database.ProviderRegistry databaseHolder2 = source2.databaseHolder;
                databaseHolder2.getClass();
                RealmQuery root2 = ((Realm) databaseHolder2.realm).where(Message2.class);
                root2.sort("dateTimeCreated", order);

                RealmResults results2 = root2.findAllAsync();

                ItemSorter sorter2 = new ItemSorter(source2, screenA2, 1);
                return app.util.DateUtils.map(new RealmResultsLiveData(results2), sorter2);
        }
    }
}
