/*
 * Realm change listener that rebuilds a pager's whole item list whenever its results change and
 * publishes it with dispatchValue. In mode 0 the view model is a GroupBuilder and results are
 * grouped into dated sections; in any other mode it is a ChunkedPager and results are converted
 * one by one. Each mode tells a first load from a refresh by state the pager keeps, lastItem or
 * offset, and sets loading to match. On refresh it rebuilds only the span already shown.
 */
package app.pagination;

import footers.FooterProvider;
import grouping.GroupBuilder;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.Iterator;
import io.realm.RealmModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class GroupingListener implements RealmChangeListener {
    public final int mode;
    public final PagerViewModel viewModel;

    public GroupingListener(PagerViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChange(Object any) {
        switch (this.mode) {
            case 0: {
                GroupBuilder builder = (GroupBuilder) this.viewModel;
                RealmResults results = (RealmResults) any;
                List newItems;
                if (results.size() != 0) {
                    int size = results.size();
                    // No lastItem means nothing is shown yet, so only the leading run of results
                    // sharing the first result's date is loaded. With dates Mon, Mon, Tue the loop
                    // keeps both Mon items, stops at Tue, and lastItem ends on the second Mon
                    // item.
                    if (builder.lastItem == null) {
                        builder.loading = false;
                        ArrayList groupItems = new ArrayList<>();
                        builder.lastItem = (RealmModel) results.get(0);
                        List sections = new ArrayList<>();
                        Iterator iterator = results.iterator();
                        while (iterator.hasNext()) {
                            RealmModel item = (RealmModel) iterator.next();
                            if (!builder.dateOf(builder.lastItem).isEqual(builder.dateOf(item))) {
                                sections = builder.callback.buildSections(builder.dateOf(builder.lastItem), groupItems);
                                sections.clear();
                                break;
                            }
                            groupItems.add(item);
                            builder.lastItem = item;
                        }
                        newItems = groupItems.size() > 0 ? builder.callback.buildSections(builder.dateOf(builder.lastItem), groupItems) : sections;
                    } else {
                        // Refresh: regroups results from the start up to lastItem's date, the end
                        // of what was already loaded.
                        builder.loading = true;
                        ArrayList groupItems = new ArrayList<>();
                        ArrayList sections = new ArrayList<>();
                        LocalDate lastDate = builder.dateOf(builder.lastItem);
                        LocalDate currentDate = builder.dateOf((RealmModel) results.get(0));
                        LocalDate nextDate;
                        int index = 0;
                        // Regroup the results up to the date of the last loaded item.
                        do {
                            RealmModel item = (RealmModel) results.get(index);
                            if (!currentDate.isEqual(builder.dateOf(item))) {
                                sections.addAll(builder.callback.buildSections(currentDate, groupItems));
                                groupItems.clear();
                                currentDate = builder.dateOf(item);
                            }
                            groupItems.add(item);
                            if (++index >= size) {
                                break;
                            }
                            // The loop goes on while the next date has not passed lastDate in the
                            // sort direction. Descending, with lastDate Mar 3 and dates Mar 5, Mar
                            // 5, Mar 3, Mar 1: the two Mar 5 items form a section, Mar 3 opens a
                            // new group, Mar 1 ends the loop with index 3, and the Mar 3 group is
                            // added after it.
                            nextDate = builder.dateOf((RealmModel) results.get(index));
                        } while (builder.sortOrder.equals(Sort.ASCENDING) ? !nextDate.isAfter(lastDate) : !lastDate.isAfter(nextDate));
                        // The last open group is always appended; the footer only when every
                        // result was consumed.
                        sections.addAll(builder.callback.buildSections(currentDate, groupItems));
                        // index equals size only when every result was consumed; then the footer
                        // is added for lastItem's date.
                        if (index == size) {
                            FooterSource footer = builder.footerProvider;
                            if (footer != null) {
                                LocalDate footerDate = builder.dateOf(builder.lastItem);
                                sections.addAll(((FooterProvider) footer).createFooter(footerDate));
                            }
                        }
                        newItems = sections;
                    }
                } else {
                    newItems = new ArrayList<>();
                }
                // The list is replaced, not appended to, before it is dispatched.
                builder.items = newItems;
                builder.dispatchValue(builder);
                return;
            }

            default: {
                ChunkedPager pager = (ChunkedPager) this.viewModel;
                RealmResults notes = (RealmResults) any;
                ArrayList newItems = new ArrayList<>();
                int offset = pager.offset;
                // Offset zero is the first load after resetQuery: up to fifty results are
                // converted and offset records how many are shown.
                if (offset == 0) {
                    pager.loading = false;
                    notes.subList(0, Math.min(50, notes.size())).forEach(new ItemCollector(pager, newItems, 0));
                    pager.offset = Math.min(50, notes.size());
                } else {
                    // Refresh: results 0 up to offset are converted again, so the list covers the
                    // same range as before, cut short if the results shrank.
                    pager.loading = true;
                    notes.subList(0, Math.min(offset, notes.size())).forEach(new ItemCollector(pager, newItems, 1));
                }
                pager.items = newItems;
                pager.dispatchValue(pager);
                return;
            }
        }
    }
}
