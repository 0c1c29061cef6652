/*
 * Reacts to two kinds of event on a topic detail fragment: an image picked through an activity
 * result, and items being dragged or released in its element list. A successful pick hands the
 * returned Uri and the current topic id to the view model's preferences for import. Each drag step
 * reorders the adapter's items in memory and raises one of two dirty flags on the fragment.
 * onDataReset then reads those flags, writes the new order to Realm in a transaction, clears the
 * flag and clears the selection. All shared state lives on the fragment, so the flags set by moves
 * stay pending until onDataReset consumes them.
 */
package app.journal.detail;

import android.net.Uri;
import android.util.Log;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.FileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.journal.model.SpannedItem;
import app.journal.timeline.JournalItemBuilder;
import app.listadapter.ElementAdapter;
import app.database.BatchTransaction;
import app.database.OrderAssigner;
import app.ui.base.FilterPredicate;
import app.timeline.TimelineViewModel;
import fragment.ReorderRequest;
import io.realm.Realm;
import app.pending.PendingAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.callback2.DataObserver;

public final class ElementEventHandler implements DataObserver, androidx.activity.result.ActivityResultCallback {

    /**
     * Every piece of state the handler reads or writes is on this fragment, so separate handler
     * instances built for the same fragment see the same flags and adapter.
     */
    public final TopicDetailFragment fragment;

    public ElementEventHandler(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            int code = TopicDetailFragment.requestCode;
            TopicDetailFragment fragment = this.fragment;
            TimelineViewModel viewModel = fragment.presenter;
            Uri uri = result.getData().getData();
            // Only a non-null Uri is imported, under the id of the topic currently held in
            // itemsData; the analytics event below is still logged for any success result, with or
            // without a Uri.
            if (uri != null) {
                String id = ((PendingAction) viewModel.itemsData.getValue()).id;
                viewModel.preferences.importImage(uri, id);
            } else viewModel.getClass();
            TopicDetailFragment.logEvent(fragment, "add_image_element");
        }
    }

    /**
     * Moves the item at position i to position i2 by a chain of adjacent swaps. Only a pair of
     * SpannedItems or a pair of FileItems is handled; a mixed pair leaves the list and both flags
     * unchanged.
     */
    @Override
    public final void onItemsRangeChanged(int i, int i2) {
        TopicDetailFragment fragment = this.fragment;
        BaseItem from = (BaseItem) fragment.adapter.items.get(i);
        BaseItem to = (BaseItem) fragment.adapter.items.get(i2);
        if ((from instanceof SpannedItem) && (to instanceof SpannedItem)) {
            int i3 = i2 + 1;
            // Nothing is moved when i2 is the last filtered position or beyond: with 5 filtered
            // items and i2 = 4, i3 = 5 and the method returns before any swap.
            if (i3 >= fragment.adapter.getFilteredItems().size()) return;
            SpannedItem moved = (SpannedItem) fragment.adapter.getFilteredItems().get(i);
            SpannedItem target;
            // The dragged item takes its level from a neighbour: moving down it copies the item
            // just after the destination (i2 + 1), moving up it copies the item now at the
            // destination (i2).
            if (i < i2)
                target = (SpannedItem) fragment.adapter.getFilteredItems().get(i3);
            else target = (SpannedItem) fragment.adapter.getFilteredItems().get(i2);
            moved.level = target.level;
            ElementAdapter adapter = fragment.adapter;
            ArrayList list = adapter.pendingItems;
            ArrayList list2 = adapter.items;
            // Offsets are swapped along with the items, so each offset value stays with its
            // position. For i = 1 and i2 = 3, items A, B, C at 1, 2, 3 with offsets 10, 20, 30
            // become B, C, A, still with 10, 20, 30.
            if (i < i2) {
                int i4 = i;
                while (i4 < i2) {
                    int i5 = i4 + 1;
                    Collections.swap(list2, i4, i5);
                    SpannedItem current = (SpannedItem) list2.get(i4);
                    SpannedItem next = (SpannedItem) list2.get(i5);
                    int offset = current.offset;
                    current.offset = next.offset;
                    next.offset = offset;
                    // Both items of every swap are appended, so an item touched by two consecutive
                    // swaps is in pendingItems twice.
                    list.add(current);
                    list.add(next);
                    i4 = i5;
                }
            } else {
                int i7 = i;
                while (i7 > i2) {
                    int i8 = i7 - 1;
                    Collections.swap(list2, i7, i8);
                    SpannedItem current = (SpannedItem) list2.get(i7);
                    SpannedItem previous = (SpannedItem) list2.get(i8);
                    int offset = current.offset;
                    current.offset = previous.offset;
                    previous.offset = offset;
                    list.add(current);
                    list.add(previous);
                    i7 = i8;
                }
            }
            adapter.a.c(i, i2);
            // Marks element order as changed; it is written and reset only in onDataReset.
            fragment.elementOrderChanged = true;
        } else if ((from instanceof FileItem) && (to instanceof FileItem)) {
            int kind = from.type;
            // A move is applied only when neither item is selected; otherwise the list stays as it
            // was and resourceOrderChanged is not set.
            if (!from.isSelected && !to.isSelected) {
                ElementAdapter adapter2 = fragment.adapter;
                ArrayList arrayList = adapter2.items;
                int index = i;
                if (i < i2) {
                    while (index < i2) {
                        int next = index + 1;
                        Collections.swap(arrayList, index, next);
                        index = next;
                    }
                } else {
                    while (index > i2) {
                        int previous = index - 1;
                        Collections.swap(arrayList, index, previous);
                        index = previous;
                    }
                }
                adapter2.a.c(i, i2);
                fragment.resourceOrderChanged = true;
            }
        }
    }

    @Override
    public final void onDataReset() {
        TopicDetailFragment fragment = this.fragment;
        if (fragment.elementOrderChanged) {
            List list = (List) fragment.adapter.items.stream().filter(new FilterPredicate(13)).map(new EntryCastFunction(1)).collect(Collectors.toList());
            AtomicInteger atomicInteger = new AtomicInteger();
            // The counter starts at zero and is shared across the forEach, so the elements are
            // handled in list order with one running count.
            list.forEach(new OrderAssigner(atomicInteger, 7));
            // The write and the title refresh happen only when the filtered list is not empty, but
            // the flag and the selection are cleared in either case.
            if (list.size() > 0) {
                ((Realm) ((JournalItemBuilder) fragment.presenter.journalRepository).database.realm).executeTransactionAsync(new BatchTransaction(1, list));
                fragment.presenter.updateTitle(fragment.store.tvSummary.getText().toString());
            }
            fragment.elementOrderChanged = false;
            fragment.clearSelection();
        }
        if (fragment.resourceOrderChanged) {
            TimelineViewModel timelineViewModel = fragment.presenter;
            ArrayList arrayList = fragment.adapter.items;
            timelineViewModel.getClass();
            Log.e("updateElemenResourcesOrder: ", "update");
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                BaseItem item = (BaseItem) it.next();
                // Selected items are left out of all three lists. The lists keep the adapter's
                // current order, which is the order the reorder request receives.
                if ((item instanceof CachedFileItem) && !item.isSelected)
                    arrayList2.add((CachedFileItem) item);
                else if ((item instanceof LocalFileItem) && !item.isSelected)
                    arrayList3.add((LocalFileItem) item);
                else if ((item instanceof NetworkItem) && !item.isSelected)
                    arrayList4.add(((NetworkItem) item).details);
            }
            // The request is sent only if at least one unselected cached, local or network item
            // exists.
            if (arrayList5.size() + arrayList2.size() + arrayList3.size() + arrayList4.size() > 0) {
                String str = ((PendingAction) timelineViewModel.itemsData.getValue()).id;
                ((Realm) ((JournalItemBuilder) timelineViewModel.journalRepository).database.realm).executeTransactionAsync(new ReorderRequest(str, arrayList3, arrayList2, arrayList4));
            }
            fragment.resourceOrderChanged = false;
            // Unlike the element branch, the title is refreshed and the selection cleared even
            // when nothing was written.
            fragment.presenter.updateTitle(fragment.store.tvSummary.getText().toString());
            fragment.clearSelection();
        }
    }
}
