/*
 * Reacts to data changes for TopicDetailFragment, with kind fixing which value each observer
 * receives and which part of the screen it updates. Kind 0 sets the selected id. Kind 1 replaces
 * the adapter contents using a DiffUtil diff and may restore a scroll position once. Kind 2 fills
 * the header from a PendingAction. The remaining kinds switch the scroll header and two bottom
 * sheets based on whether a list is empty. Kinds 0 and 1 share the fragment's expandable flag, so
 * kind 1 restores a position only after kind 0 has seen true.
 */
package app.journal.detail;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.zalroto.journal.R;

import app.journal.model.BaseItem;
import app.pending.PendingAction;
import app.journal.scroll.ScrollTask;
import app.journal.support.AppSettings;
import app.journal.text.ItemsUpdate;
import app.reminder.Tag;
import app.listadapter.ElementAdapter;
import app.model2.NamePair;
import calendar.DiffCallback;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

public final class JournalObserver implements Observer {
    public final int kind;
    public final TopicDetailFragment fragment;

    public JournalObserver(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        int headerVisibility = View.VISIBLE;
        TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean isReady = (Boolean) obj;
                topicDetailFragment.getClass();
                // A false value is ignored. True arms the restore in kind 1, stores the "id"
                // string from x into selectedData, and posts false to imageResult.
                if (isReady.booleanValue()) {
                    topicDetailFragment.expandable = true;
                    topicDetailFragment.timelineViewModel.selectedData.setValue(topicDetailFragment.x.getString("id"));
                    AppSettings.getInstance().imageResult.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                ItemsUpdate itemsUpdate = (ItemsUpdate) obj;
                ElementAdapter elementAdapter = topicDetailFragment.adapter;
                List items = itemsUpdate.items;
                // Each pending item's index is passed to e while items still holds the old
                // contents, so indexOf finds it there; after that, pendingItems is emptied.
                elementAdapter.selectionMode = false;
                Iterator it = elementAdapter.pendingItems.iterator();
                while (it.hasNext()) {
                    elementAdapter.e(elementAdapter.items.indexOf((BaseItem) it.next()));
                }
                elementAdapter.pendingItems.clear();
                // calculateDiff runs at once against the old items, which is why it comes before
                // clear and addAll. dispatchUpdatesTo then reports the changes after the list
                // already holds the new data.
                DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(elementAdapter.items, items, 1));
                ArrayList arrayList = elementAdapter.items;
                arrayList.clear();
                arrayList.addAll(items);
                diffResult.dispatchUpdatesTo(elementAdapter);
                // expandable is reset only by an update with a positive position, so an update at
                // position 0 leaves it set and a later update can still trigger the restore.
                if (topicDetailFragment.expandable) {
                    int i4 = itemsUpdate.position;
                    if (i4 > 0) {
                        // For example, position 5 schedules a ScrollTask after 20 ms, records 5
                        // and collapses the app bar. Position 1 also scrolls but leaves the app
                        // bar expanded.
                        new Handler().postDelayed(new ScrollTask(topicDetailFragment, 22, itemsUpdate), 20);
                        topicDetailFragment.position = i4;
                        if (i4 > 1) {
                            topicDetailFragment.binding.appBar.setExpanded(false);
                        }
                        topicDetailFragment.expandable = false;
                        topicDetailFragment.position = i4;
                        Log.e("init last pos ", "" + topicDetailFragment.position);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PendingAction pendingAction = (PendingAction) obj;
                if (pendingAction == null) {
                    topicDetailFragment.getClass();
                    return;
                }
                // In java.time, kk is clock-hour-of-day from 1 to 24, so midnight prints as 24.
                // Locale.ENGLISH fixes the month name whatever the device language.
                topicDetailFragment.binding.dateView.setText(pendingAction.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy kk:mm", Locale.ENGLISH)));
                topicDetailFragment.binding.subtitleView.setText(pendingAction.subtitle);
                // A tag takes priority over the name pair, and only the name-pair path relabels
                // tagLabelView with frame_. With neither set, the tag views keep their earlier
                // text.
                Tag tag = pendingAction.tag;
                if (tag != null) {
                    topicDetailFragment.binding.tagView.setText(tag.name);
                    return;
                }
                NamePair namePair = pendingAction.namePair;
                if (namePair != null) {
                    topicDetailFragment.binding.tagLabelView.setText(topicDetailFragment.q(R.string.frame_));
                    topicDetailFragment.binding.tagView.setText(namePair.value);
                    return;
                }
                return;
            case 3:
                List list = (List) obj;
                TextView textView = topicDetailFragment.binding.scrollToEndHeader;
                // The header is VISIBLE when the list has entries and GONE when it is empty.
                if (list.size() <= 0) {
                    headerVisibility = View.GONE;
                }
                textView.setVisibility(headerVisibility);
                return;
            case 4:
                List list2 = (List) obj;
                topicDetailFragment.getClass();
                // The element sheet gets 3 for a non-empty list and 4 for an empty one. The
                // default kind applies the same rule to the resource sheet.
                if (list2.size() > 0) {
                    topicDetailFragment.elementSheetBehavior.J(3);
                    return;
                } else {
                    topicDetailFragment.elementSheetBehavior.J(4);
                    return;
                }
            default:
                List list3 = (List) obj;
                topicDetailFragment.getClass();
                if (list3.size() > 0) {
                    topicDetailFragment.resourceSheetBehavior.J(3);
                    return;
                } else {
                    topicDetailFragment.resourceSheetBehavior.J(4);
                    return;
                }
        }
    }
}
