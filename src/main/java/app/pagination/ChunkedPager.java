/*
 * Pages a Realm query of notes or contacts into a growing item list. resetQuery builds and sorts
 * the query from a SortDescriptor, starts it asynchronously and registers the GroupingListener,
 * which fills the first page once results arrive. loadNextPage then appends later chunks from the
 * same results, converting each object through the subclass's toItem. The offset field is shared
 * with that listener: resetQuery zeroes it, and both the listener and loadNextPage move it
 * forward.
 */
package app.pagination;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmModel;
import app.model.Contact;
import app.model.Note;
import app.journal.timeline.ActivityDataSource;
import app.journal.timeline.SortDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * A querySet supporting Pagination in chunks.
 */
public abstract class ChunkedPager extends PagerViewModel {
    public static final int DEFAULT_MODE = 0;
    /*
     * Data source
     */
    public RealmResults results;
    /** The listener which is called when backing realm results are modified. */
    public GroupingListener listener;

    /* the paging position within the results. */
    public int offset;

    /**
     * @param note a result object.
     * @return the list item for the given object.
     */
    public abstract Object toItem(RealmModel note);

    /**
     * Registers the listener on the current results, which resetQuery must already have set;
     * invalidated results get no listener.
     */
    @Override
    public final void g() {
        if (this.results.isValid()) {
            this.results.addChangeListener(this.listener);
        }

    }

    /**
     * Mirror of g: the listener is detached only while the results are still valid.
     */
    @Override
    public final void h() {
        if (this.results.isValid()) {
            this.results.removeChangeListener(this.listener);
        }

    }

    /**
     * Converts the chunk after offset, appends it to items and also returns it, so the caller sees
     * only the new rows; an empty list comes back once offset + 1 reaches the result count.
     */
    @Override
    public final List loadNextPage() {
        ArrayList<Object> objects = new ArrayList();
        this.results.size();
        if (this.offset + 1 < this.results.size()) {
            // offset is post-incremented, so the loop starts one past the stored value and stops
            // at x, capped at the result count. With offset 100 and 130 results, x is 130, offset
            // becomes 101, items 101 to 129 are converted and offset ends at 129.
            int x = Math.min(this.offset++ + 51, this.results.size());

            for(int i = this.offset; i < x; ++i) {
                objects.add(this.toItem((RealmModel)this.results.get(i)));
                this.offset = i;
            }
        }

        this.items.addAll(objects);
        return objects;
    }

    /**
     * Reset the parameter of the query and invoke the data
     * query method.
     *
     */
    public final void resetQuery(SortDescriptor sortDescriptor) {
        // Zero makes the listener treat its next callback as a first load rather than a refresh of
        // rows already paged.
        this.offset = 0;
        // Dropping every listener on the old results keeps their pending callbacks from
        // overwriting the list built for the new query.
        if (this.results != null) {
            this.results.removeAllChangeListeners();
        }

        Sort ascending = Sort.ASCENDING;
        Sort descending = Sort.DESCENDING;
        String filter = sortDescriptor.filter;
        RealmQuery query;
        // Type 0 queries notes filtered by summary; any other type queries contacts filtered by
        // name. A null or empty filter matches everything.
        switch(sortDescriptor.type) {
            case 0:
                ActivityDataSource activityDataSource = sortDescriptor.dataSource;
                query = activityDataSource.realm.where(Note.class);
                if (filter != null && filter.length() > 0) {
                    query.contains("summary", filter);
                }

                // Notes only handle ordinals 0, 1, 4 and 5; any other ordinal leaves the query
                // unsorted.
                switch(sortDescriptor.sortOrder.ordinal()) {
                    case 0:
                        query.sort("datetimeCreated", descending);
                        break;
                    case 1:
                        query.sort("datetimeCreated", ascending);
                        break;
                    case 4:
                        query.sort("summary", ascending);
                        break;
                    case 5:
                        query.sort("summary", descending);
                        break;
                    default:
                        break;
                }
                break;
            default:
                query = sortDescriptor.dataSource.realm.where(Contact.class);
                if (filter != null && filter.length() > 0) {
                    query.contains("name", filter);
                }

                // Contacts also accept ordinals 2 and 3, sorting by fileSize descending then
                // ascending.
                switch(sortDescriptor.sortOrder.ordinal()) {
                    case 0:
                        query.sort("dateTimeCreated", descending);
                        break;
                    case 1:
                        query.sort("dateTimeCreated", ascending);
                        break;
                    case 2:
                        query.sort("fileSize", descending);
                        break;
                    case 3:
                        query.sort("fileSize", ascending);
                        break;
                    case 4:
                        query.sort("name", ascending);
                        break;
                    case 5:
                        query.sort("name", descending);
                        break;
                    default:
                        break;
                }
        }

        // findAllAsync returns before data is loaded, so the first page is produced by the
        // listener, not here.
        this.results = query.findAllAsync();
        this.results.addChangeListener(this.listener);
    }
}
