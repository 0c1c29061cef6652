package grouping;

import app.model.Workspace;
import app.pagination.FooterSource;
import app.pagination.GroupingListener;
import app.pagination.PagerViewModel;
import app.pagination.SectionBuilder;
import app.util.DateUtils;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * A pager over one sorted result set of entries (searches, all notes), shown one day group at a
 * time. GroupingListener rebuilds the groups loaded so far on every change; loadNextPage adds the
 * next day. lastItem is the last entry loaded (null before the first load).
 */
public final class GroupBuilder extends PagerViewModel {
    public GroupingListener listener;
    public FooterSource footerProvider;
    public Sort sortOrder;
    public RealmModel lastItem;
    public RealmResults results;
    public SectionBuilder callback;

    /** The day an entry belongs to: the date of its start. */
    public final LocalDate dateOf(RealmModel item) {
        return DateUtils.toLocalDate(((Workspace) item).getStartDate());
    }

    @Override
    public final void onActive() {
        if (this.results != null && this.results.isValid()) {
            this.results.addChangeListener(this.listener);
        }
    }

    @Override
    public final void onInactive() {
        if (this.results != null && this.results.isValid()) {
            this.results.removeChangeListener(this.listener);
        }
    }

    @Override
    public final List loadNextPage() {
        ArrayList page = new ArrayList();
        if (this.items == null || this.lastItem == null || this.results == null) {
            return page;
        }
        int index = this.results.indexOf(this.lastItem) + 1;
        if (index <= 0 || index >= this.results.size()) {
            return page;
        }
        LocalDate date = dateOf((RealmModel) this.results.get(index));
        ArrayList group = new ArrayList();
        while (index < this.results.size() && dateOf((RealmModel) this.results.get(index)).isEqual(date)) {
            this.lastItem = (RealmModel) this.results.get(index);
            group.add(this.lastItem);
            index++;
        }
        page.addAll(this.callback.buildSections(date, group));
        if (index >= this.results.size() && this.footerProvider != null) {
            page.addAll(this.footerProvider.createFooter(date));
        }
        this.items.addAll(page);
        return page;
    }
}
