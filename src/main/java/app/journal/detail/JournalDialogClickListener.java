/*
 * Carries out the confirmed action of the delete dialogs opened by JournalClickListener; kind
 * decides the action and the button index is ignored. Kind 0 writes back the trimmed subtitle and
 * sorts the checked items into cached files, local files and network details. Each non-empty group
 * then goes to the timeline view model's repository. Any other kind writes back the subtitle and
 * sends the selected entries to one asynchronous transaction. Both kinds end by clearing the
 * fragment's selection.
 */
package app.journal.detail;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.database.TopicItemTransaction;
import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.journal.model.NetworkItem;
import app.pending.PendingAction;
import app.journal.timeline.JournalItemBuilder;
import app.journal.timeline.RecordDeleter;
import app.journal.timeline.UniqueItemCollector;
import app.timeline.TimelineViewModel;

public final class JournalDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TopicDetailFragment fragment;

    public JournalDialogClickListener(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = TopicDetailFragment.requestCode;
                topicDetailFragment.timelineViewModel.updateTitle(topicDetailFragment.binding.subtitleView.getText().toString().trim());
                TimelineViewModel timelineViewModel = topicDetailFragment.timelineViewModel;
                List<BaseItem> items = (List) topicDetailFragment.adapter.checked.getValue();
                timelineViewModel.getClass();
                ArrayList arrayList = new ArrayList<BaseItem>();

                ArrayList arrayList2 = new ArrayList();

                ArrayList arrayList3 = new ArrayList();

                // Items flagged isSelected are skipped. The instanceof checks run in order, so an
                // item that matches more than one type lands only in the first matching group.
                // Network items contribute their details object, not the item itself.
                for (BaseItem item : items) {
                    if ((item instanceof CachedFileItem) && !item.isSelected) {
                        arrayList.add((CachedFileItem) item);
                    } else if ((item instanceof LocalFileItem) && !item.isSelected) {
                        arrayList2.add((LocalFileItem) item);
                    } else if ((item instanceof NetworkItem) && !item.isSelected) {
                        arrayList3.add(((NetworkItem) item).details);
                    }
                }
                LiveData a0Var = timelineViewModel.itemsData;
                // itemsData must hold a PendingAction whenever a group is non-empty, because its
                // id is read here and a null value throws.
                if (arrayList.size() > 0) {
                    String str = ((PendingAction) a0Var.getValue()).id;
                    JournalItemBuilder journalItemBuilder = (JournalItemBuilder) timelineViewModel.journalRepository;
                    journalItemBuilder.getClass();
                    LinkedList linkedList = new LinkedList<CachedFileItem>();

                    // Each file group follows a fixed order. UniqueItemCollector fills a list from
                    // the group, RecordDeleter runs over that list, and only then does the
                    // blocking transaction run. Cached files use transaction kind 4 and local
                    // files use kind 2.
                    arrayList.forEach(new UniqueItemCollector(journalItemBuilder, linkedList, 1));
                    linkedList.forEach(new RecordDeleter(journalItemBuilder, 1));
                    ((Realm) journalItemBuilder.database.realm).executeTransaction(new TopicItemTransaction(4, str, arrayList));
                }
                if (arrayList2.size() > 0) {

                    String str2 = ((PendingAction) a0Var.getValue()).id;
                    JournalItemBuilder journalItemBuilder2 = (JournalItemBuilder) timelineViewModel.journalRepository;
                    journalItemBuilder2.getClass();
                    LinkedList linkedList2 = new LinkedList<LocalFileItem>();

                    arrayList2.forEach(new UniqueItemCollector(journalItemBuilder2, linkedList2, 0));
                    linkedList2.forEach(new RecordDeleter(journalItemBuilder2, 0));
                    ((Realm) journalItemBuilder2.database.realm).executeTransaction(new TopicItemTransaction(2, str2, arrayList2));
                }
                if (arrayList3.size() > 0) {
                    String str3 = ((PendingAction) a0Var.getValue()).id;
                    JournalItemBuilder journalItemBuilder3 = (JournalItemBuilder) timelineViewModel.journalRepository;
                    ((Realm) journalItemBuilder3.database.realm).executeTransactionAsync(new TopicItemTransaction(str3, arrayList3));
                }
                topicDetailFragment.clearSelection();
                return;
            default:
                int i4 = TopicDetailFragment.requestCode;
                // Unlike kind 0, the subtitle text is written back without trimming.
                topicDetailFragment.timelineViewModel.updateTitle(topicDetailFragment.binding.subtitleView.getText().toString());
                TimelineViewModel timelineViewModel2 = topicDetailFragment.timelineViewModel;
                List selectedItems = (List) topicDetailFragment.adapter.selected.getValue();
                // The selected entries go to transaction kind 0 with the id currently held by
                // selectedData, which is the value JournalObserver kind 0 stores there.
                String selectedId = (String) timelineViewModel2.selectedData.getValue();
                ((Realm) ((JournalItemBuilder) timelineViewModel2.journalRepository).database.realm).executeTransactionAsync(new TopicItemTransaction(0, selectedId, selectedItems));
                topicDetailFragment.clearSelection();
                return;
        }
    }
}
