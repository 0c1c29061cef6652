package tag;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import app.journal.timeline.ItemCollector;
import app.journal.timeline.TimelineDataSource;

import fragment.UpdateTopicRequest;

import app.json.ClickHandler;

import io.realm.n0_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import model.Tag;

import app.ui.SortOrder;

import source.SettingsSource;

import app.database.BatchTransaction;
import app.database.OrderAssigner;

public final class TagViewModel extends ViewModel {
    public c0_2 tagsLiveData;
    public SettingsSource repository;
    public e0_2 sortOrderLiveData;
    public c0_2 selectedTagsLiveData;

    /**
     * The tags are first collected into a new list, and then all of them are written in one
     * transaction. An empty list still opens a transaction.
     */
    public final void deleteTags(List<Tag> tags) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        ArrayList arrayList = new ArrayList();
        tags.forEach(new ItemCollector(0, arrayList));
        ((n0_2) timelineDataSource.databaseHolder.realm).G(new BatchTransaction(6, arrayList), null);
    }

    /**
     * The whole list is written in one transaction. Of these methods, only this one passes a
     * follow-up handler.
     */
    public final void updateTags(List<Tag> list) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        ClickHandler clickHandler = new ClickHandler(10, timelineDataSource);
        ((n0_2) timelineDataSource.databaseHolder.realm).G(new BatchTransaction(5, list), new ClickHandler(7, clickHandler));
    }

    /**
     * The rename is keyed by tagId, so the Tag object passed in needs only a valid id.
     */
    public final void renameTag(Tag tag, String str) {
        TimelineDataSource timelineDataSource = (TimelineDataSource) this.repository;
        ((n0_2) timelineDataSource.databaseHolder.realm).G(new UpdateTopicRequest(tag.tagId, 4, str), null);
    }

    public final void setSortOrder(SortOrder sortOrder) {
        this.sortOrderLiveData.j(sortOrder);
    }

    /**
     * A fresh counter starting at 0 is shared across the walk, so positions follow the list's
     * current order and restart on every call.
     */
    public final void updatePositions(LinkedList<Tag> list) {
        SettingsSource journalRepository = this.repository;
        AtomicInteger atomic = new AtomicInteger();
        list.forEach(new OrderAssigner(atomic, 4));
        ((n0_2) ((TimelineDataSource) journalRepository).databaseHolder.realm).G(new BatchTransaction(4, list), null);
    }
}
