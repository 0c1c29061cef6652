package app.journal.timeline;

import androidx.lifecycle.a0_2;

import io.realm.RealmQuery;
import io.realm.a2_2;
import io.realm.n0_2;
import io.realm.v1_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import functions.Function2;
import app.realm.livedata.RealmResultsLiveData;
import app.zalroto.restore.ModelMapper;
import app.model.Workspace;
import presenter.ItemPresenter;
import sorting.SortComparator;
import app.ui.SortOrder;
import utils.DateUtils;

/**
 * Mode 0 sorts a settings list by SortOrder; any other mode builds the live activity query for a
 * search term. The constructor takes mode between source and options.
 */
public final class TimelineQuery implements Function2 {
    public final int mode;
    public final Object options;
    public final Object source;

    public TimelineQuery(Object source, int mode, Object options) {
        this.mode = mode;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke(Object helper) {
        switch (mode) {
            case 0:
                TimelineDataSource dataSource = (TimelineDataSource) source;
                SortOrder sortOrder = (SortOrder) options;
                Collection settings = (List) helper;

                Stream stream = settings.stream().map(new ModelMapper(22));

                // Only ordinals 0, 1 and 4 to 7 have a comparator. Ordinals 2, 3 and any others
                // leave the mapped order unchanged.
                switch (sortOrder.ordinal()) {
                    case 0:
                        stream = stream.sorted(new SortComparator(15));
                        break;
                    case 1:
                        stream = stream.sorted(Comparator.comparing(new ModelMapper(23)));
                        break;
                    case 4:
                        stream = stream.sorted(new SortComparator(16));
                        break;
                    case 5:
                        stream = stream.sorted(new SortComparator(17));
                        break;
                    case 6:
                        stream = stream.sorted(new SortComparator(14));
                        break;
                    case 7:
                        stream = stream.sorted(Comparator.comparingInt(new SortKeyExtractor(0)));
                        break;
                }

                return (List) androidx.datastore.preferences.protobuf.j_2.i(14, stream);
            default:
                ItemPresenter presenter = (ItemPresenter) source;
                ActivityQueries activityQueries = (ActivityQueries) options;
                String searchTerm = (String) helper;
                a0_2 selectedJournalId = presenter.selectedJournalId;

                // A null or empty term lists the journal's activities without a summary filter.
                if (searchTerm == null || searchTerm.length() == 0) {
                    String journalId = (String) selectedJournalId.d();
                    RealmQuery query = ((n0_2) activityQueries.database.realm).K(Workspace.class);
                    query.g("topicEntity.uid", "activity");
                    query.b.b();
                    query.g("journal.uid", journalId);
                    query.p("dateTimeStamp", a2_2.DESCENDING);
                    
                    // Both branches cap the results at 120 rows.
                    query.m(120);
                    v1_2 realmResults = query.i();
                    RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
                    return DateUtils.map(liveData, new ItemMapper(0));
                }

                String journalId0 = (String) selectedJournalId.d();
                RealmQuery query0 = ((n0_2) activityQueries.database.realm).K(Workspace.class);
                query0.g("topicEntity.uid", "activity");
                query0.b.b();
                query0.g("journal.uid", journalId0);
                query0.b.b();
                // The search branch differs from the other only by this summary match and by its
                // mapper, ItemMapper(2).
                query0.c("summary", searchTerm);
                query0.p("dateTimeStamp", a2_2.DESCENDING);
                query0.m(120);
                v1_2 realmResults0 = query0.i();
                RealmResultsLiveData liveData0 = new RealmResultsLiveData(realmResults0);
                return DateUtils.map(liveData0, new ItemMapper(2));
        }
    }
}
