/*
 * Holds the tag live data and turns tag edits into asynchronous Realm transactions on the
 * repository, which must be a TimelineDataSource. Each write method returns before the database
 * changes, and screens see the result through the live-data fields. Those fields and the
 * repository are public and are not set in this class, so they must be assigned before any method
 * is called.
 */
package tag;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.journal.timeline.ItemCollector;
import app.journal.timeline.TimelineDataSource;

import fragment.UpdateTopicRequest;

import app.json.ClickHandler;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.reminder.Tag;

import app.ui.SortOrder;

import sources.SettingsSource;

import app.database.BatchTransaction;
import app.database.OrderAssigner;

public final class TagViewModel extends ViewModel {
    public LiveData tagsLiveData;
    public SettingsSource repository;
    public MutableLiveData sortOrderLiveData;
    public LiveData selectedTagsLiveData;

    /**
     * ItemCollector fills a new list from the given tags, and that list is what the transaction
     * receives; an empty input still starts a transaction.
     */
    public final void addJournals(List tags) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        ArrayList arrayList = new ArrayList();
        tags.forEach(new ItemCollector(0, arrayList));
        ((Realm) timelineDataSource.databaseHolder.realm).executeTransactionAsync(new BatchTransaction(6, arrayList));
    }

    public final void deleteTags(List<Tag> list) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        // This handler is wrapped in the success callback, so it runs only after the delete
        // transaction has completed without error.
        ClickHandler clickHandler = new ClickHandler(10, timelineDataSource);
        ((Realm) timelineDataSource.databaseHolder.realm).executeTransactionAsync(new BatchTransaction(5, list), new ClickHandler(7, clickHandler));
    }

    public final void renameTag(Tag tag, String str) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        ((Realm) timelineDataSource.databaseHolder.realm).executeTransactionAsync(new UpdateTopicRequest(tag.tagId, 4, str));
    }

    public final void setSortOrder(SortOrder sortOrder) {
        // Must be called on the main thread, because setValue is main-thread only; observers are
        // notified even when the order is unchanged.
        this.sortOrderLiveData.setValue(sortOrder);
    }

    public final void updatePositions(LinkedList<Tag> list) {
        SettingsSource journalRepository = this.repository;
        // The counter starts at 0 and is shared across the whole forEach, so each tag's assigned
        // value follows its position in the list, and the write happens after that pass.
        AtomicInteger atomic = new AtomicInteger();
        list.forEach(new OrderAssigner(atomic, 4));
        ((Realm) ((TimelineDataSource) journalRepository).databaseHolder.realm).executeTransactionAsync(new BatchTransaction(4, list));
    }

    /** TypedDelegate's name for updatePositions (the drag-sorted journals' new order). */
    public final void saveOrder(LinkedList<Tag> list) {
        // Identical to updatePositions; the list's order is taken as the new order.
        updatePositions(list);
    }
}
