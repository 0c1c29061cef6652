package app.database;

import app.model.Settings;
import app.model.Workspace;
import app.util.ItemComparator;
import app.work.ViewFinder;

import io.realm.RealmQuery;
import io.realm.n0_2;
import io.realm.v1_2;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Adds one Settings row for a name and renumbers all Settings of the topic.
 */
public final class TopicItemCreator implements Consumer {
    public final int index;
    public final Workspace parent;
    public final n0_2 realm;
    public final String topicUid;

    public TopicItemCreator(int index, Workspace parent, n0_2 realm, String topicUid) {
        this.index = index;
        this.parent = parent;
        this.realm = realm;
        this.topicUid = topicUid;
    }

    @Override
    public final void accept(Object t) {
        String name = (String) t;
        Settings settings = new Settings();
        settings.key = ViewFinder.generateKey();
        settings.limit = this.index;
        settings.name = name;
        settings.theme = this.parent;
        // Integer.MAX_VALUE is a placeholder. The renumbering below overwrites it.
        settings.mode = Integer.MAX_VALUE;
        n0_2 realm = this.realm;
        RealmQuery query = realm.K(Settings.class);
        query.g("topicItemEntity.uid", this.topicUid);
        v1_2 results = query.h();
        LinkedList linkedList = new LinkedList<>(results);
        linkedList.add(settings);
        // After sorting, numbers run from 0 up to the count of existing rows. With 3 stored rows
        // the last number is 3.
        linkedList.sort(new ItemComparator(3));
        AtomicInteger atomicInteger = new AtomicInteger();
        linkedList.forEach(new OrderAssigner(atomicInteger, 2));
        // The existing rows and the new row are saved together.
        realm.E(linkedList);
    }
}
