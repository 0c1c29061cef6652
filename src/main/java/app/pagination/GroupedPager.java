package app.pagination;

import footers.FooterProvider;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * A querySet using grouped Pagination.
 *
 * Its items are loaded one group key at a time.
 */
public abstract class GroupedPager extends PagerViewModel {
    public QueryFactory queryFactory;
    public SectionBuilder sectionBuilder;
    public FooterSource footer;

    /**
     * List containing the group keys.
     */
    public List items2;

    /** The current zero-indexed position. */
    public int position;

    public RealmResults results;
    public GroupingUpdater updater;

    @Override
    public final void g() {
        if (this.results.isValid()) {
            this.results.addChangeListener(this.updater);
        }

    }

    @Override
    public final void h() {
        if (this.results.isValid()) {
            this.results.removeChangeListener(this.updater);
        }

    }

    @Override
    public final List loadNextPage() {
        // Paging waits until the first change has set items, and it stops after the last key.
        if (this.items != null && this.position < this.items2.size() - 1) {
            ++this.position;
            Object key = this.items2.get(this.position);
            // Only the newly reached key is queried. Its results are copied into a list before the
            // sections are built.
            ArrayList<Object> objects = this.sectionBuilder.buildSections(key, new ArrayList<>(this.queryFactory.queryByKey(key).findAll()));
            if (this.position == this.items2.size() - 1 && this.footer != null) {
                key = this.items2.get(this.position);
                objects.addAll(((FooterProvider) this.footer).createFooter(key));
            }

            // The new entries are appended to items and returned alone, so the caller gets just
            // this page.
            this.items.addAll(objects);
            return objects;
        } else {
            return new ArrayList();
        }
    }

    /**
     * @param sectionBuilder the factory returning a list of grouped items.
     * @param items2    the group keys.
     * @param queryFactory               the factory method retrieving a list of grouped objects.
     */
    public final void reset(SectionBuilder sectionBuilder, List items2, QueryFactory queryFactory) {
        this.sectionBuilder = sectionBuilder;
        this.items2 = items2;
        this.position = 0;
        // A null items list makes the next change a first load for GroupingUpdater.
        this.items = null;
        this.queryFactory = queryFactory;
        if (this.results != null) {
            this.results.removeAllChangeListeners();
        }

        // The query spans every key, but the updater only groups keys up to position.
        this.results = this.queryFactory.queryByList(items2).findAllAsync();
        this.results.addChangeListener(this.updater);
    }
}
