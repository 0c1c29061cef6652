/*
 * Realm change listener for GroupedPager that rebuilds the sectioned item list from the results of
 * all group keys and publishes it with dispatchValue. Each result's group is its Workspace start
 * date as a LocalDate, compared with equals against the keys in items2, so only LocalDate keys can
 * match. A null items list marks the first callback after reset, when only the key at position is
 * loaded; otherwise every key from 0 to position is rebuilt. In both cases a footer follows once
 * position is the last key.
 */
package app.pagination;

import footers.FooterProvider;
import grouping.GroupMode;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import java.util.Iterator;
import io.realm.RealmModel;
import app.model.Workspace;
import util.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class GroupingUpdater implements RealmChangeListener {
    public final GroupedPager pager;

    public GroupingUpdater(GroupedPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChange(Object any) {
        RealmResults workspaces = (RealmResults) any;
        ArrayList<Object> newItems;
        // With no keys there is nothing to show, and position is never read.
        if (this.pager.items2.size() == 0) {
            newItems = new ArrayList<>();
        }
        else {
            Object key = this.pager.items2.get(pager.position);
            List items = null;
            // First load: collects the leading results dated the current key and stops at the
            // first that is not, so any later result with that date is ignored.
            if (this.pager.items == null) {
                this.pager.loading = false;
                items = new ArrayList();
                Iterator iterator = workspaces.iterator();
                while (iterator.hasNext()) {
                    RealmModel item = (RealmModel) iterator.next();
                    // Every branch derives the date the same way, from the workspace start date,
                    // whatever the mode.
                    int mode = ((GroupMode) this.pager).mode;
                    LocalDate date;
                    switch (mode) {
                        case 0: {
                            Workspace workspace = (Workspace) item;
                            switch (mode) {
                                case 0:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                                default:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                            }
                            break;
                        }
                        default: {
                            Workspace workspace = (Workspace) item;
                            switch (mode) {
                                case 0:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                                default:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                            }
                            break;
                        }
                    }
                    if (!key.equals(date)) {
                        break;
                    }
                    items.add(item);
                }

                // Right after reset position is 0, so this builds the first key's sections only.
                newItems = this.pager.sectionBuilder.buildSections(key, items);
                if (this.pager.position == this.pager.items2.size() - 1 && this.pager.footer != null) {
                    key = this.pager.items2.get(this.pager.position);
                    newItems.addAll(((FooterProvider) this.pager.footer).createFooter(key));
                }
            }
            else {
                // Refresh: every group loaded so far is rebuilt, not just the latest.
                this.pager.loading = true;
                HashMap<Object, List<Object>> m = new HashMap<>();
                // Keys 0 to position each get an empty list, so a loaded key with no results still
                // gets a buildSections call, and the map also serves as the set of loaded dates.
                for(int i = 0; i <= this.pager.position; ++i) {
                    m.put(this.pager.items2.get(i), new ArrayList());
                }
                Iterator iterator = workspaces.iterator();
                while (iterator.hasNext()) {
                    RealmModel item = (RealmModel) iterator.next();
                    int mode = ((GroupMode) this.pager).mode;
                    LocalDate date;
                    switch (mode) {
                        case 0: {
                            Workspace workspace = (Workspace) item;
                            switch (mode) {
                                case 0:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                                default:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                            }
                            break;
                        }
                        default: {
                            Workspace workspace = (Workspace) item;
                            switch (mode) {
                                case 0:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                                default:
                                    date = DateUtils.toLocalDate(workspace.getStartDate());
                                    break;
                            }
                            break;
                        }
                    }
                    // The first result dated outside the loaded keys ends the scan. With keys Mon,
                    // Tue, Wed, position 1 and result dates Mon, Tue, Tue, Wed, three items are
                    // collected and Wed stops the loop.
                    if (!m.containsKey(date)) {
                        break;
                    }
                    List group = (List) m.get(date);
                    Objects.requireNonNull(group);
                    group.add(item);
                }

                items = new ArrayList();

                // Sections are built in items2 order, since the HashMap keeps no order of its own.
                for(int i = 0; i <= this.pager.position; ++i) {
                    key = this.pager.items2.get(i);
                    items.addAll(this.pager.sectionBuilder.buildSections(key, (List) m.get(key)));
                }

                newItems = (ArrayList) items;
                // Same footer rule as on the first load: only when position is the last key.
                if (this.pager.position == this.pager.items2.size() - 1 && this.pager.footer != null) {
                    key = this.pager.items2.get(this.pager.position);
                    newItems.addAll(((FooterProvider) this.pager.footer).createFooter(key));
                }
            }
        }

        // The whole list is replaced, then dispatched.
        this.pager.items = newItems;
        this.pager.dispatchValue(this.pager);
    }
}
