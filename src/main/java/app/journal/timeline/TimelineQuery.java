/*
 * Acts as a mapping function with two unrelated roles chosen by the mode, and source and options
 * are reinterpreted for each role. Mode 0 sorts a settings list by a SortOrder, converting each
 * element and choosing a comparator from the order's ordinal. The other mode turns a search term
 * into a live query of activity Workspaces for the presenter's selected journal. That query
 * returns results newest first, capped at 120, and mapped into previews by ItemMapper.
 */
package app.journal.timeline;

import androidx.lifecycle.a0_2;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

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

public final class TimelineQuery implements Function2 {
    public final int mode;
    /**
     * In mode 0, options is the SortOrder and source is the TimelineDataSource. Otherwise options
     * is the ActivityQueries whose Realm is queried, and source is the ItemPresenter.
     */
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

                // Ordinals 2 and 3 have no case, so those orders, like any ordinal above 7, keep
                // the mapped order.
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
                        // Sorts by Tag position, so the converted elements must be Tag objects or
                        // the cast in SortKeyExtractor fails.
                        stream = stream.sorted(Comparator.comparingInt(new SortKeyExtractor(0)));
                        break;
                }

                return (List) androidx.datastore.preferences.protobuf.j_2.i(14, stream);
            default:
                ItemPresenter presenter = (ItemPresenter) source;
                ActivityQueries activityQueries = (ActivityQueries) options;
                String searchTerm = (String) helper;
                a0_2 selectedJournalId = presenter.selectedJournalId;

                // A null or empty term lists all activities of the journal; any other term adds a
                // summary filter.
                if (searchTerm == null || searchTerm.length() == 0) {
                    // The selected journal id is read once per call, so the query stays bound to
                    // the journal that was selected when the term arrived.
                    String journalId = (String) selectedJournalId.d();
                    RealmQuery query = ((Realm) activityQueries.database.realm).where(Workspace.class);
                    query.equalTo("topicEntity.uid", "activity");
                    query.realm.checkIfValid();
                    query.equalTo("journal.uid", journalId);
                    query.sort("dateTimeStamp", Sort.DESCENDING);
                    
                    // Loads at most 120 rows, newest first by dateTimeStamp, asynchronously
                    // through findAllAsync.
                    query.limit(120);
                    RealmResults realmResults = query.findAllAsync();
                    RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
                    return DateUtils.map(liveData, new ItemMapper(0));
                }

                String journalId0 = (String) selectedJournalId.d();
                RealmQuery query0 = ((Realm) activityQueries.database.realm).where(Workspace.class);
                query0.equalTo("topicEntity.uid", "activity");
                query0.realm.checkIfValid();
                query0.equalTo("journal.uid", journalId0);
                query0.realm.checkIfValid();
                // Matches the term anywhere in summary; Realm's default string matching is
                // case-sensitive.
                query0.contains("summary", searchTerm);
                query0.sort("dateTimeStamp", Sort.DESCENDING);
                query0.limit(120);
                RealmResults realmResults0 = query0.findAllAsync();
                RealmResultsLiveData liveData0 = new RealmResultsLiveData(realmResults0);
                // ItemMapper mode 2 maps the search results into previews the same way mode 0 does
                // for the unfiltered list.
                return DateUtils.map(liveData0, new ItemMapper(2));
        }
    }
}
