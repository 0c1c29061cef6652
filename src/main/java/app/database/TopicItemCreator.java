/*
 * Adds one new Settings row per name to a topic, then renumbers all of that topic's Settings. Each
 * call reads the topic's rows again, so under forEach the rows saved by earlier calls take part in
 * the next sort; a topic with two rows that receives one name ends with three rows numbered 0 to
 * 2.
 */
package app.database;

import app.model.Settings;
import app.model.Workspace;
import app.util.ItemComparator;
import app.work.ViewFinder;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class TopicItemCreator implements Consumer {
    public final int index;
    public final Workspace parent;
    public final Realm realm;
    public final String topicUid;

    public TopicItemCreator(int index, Workspace parent, Realm realm, String topicUid) {
        this.index = index;
        this.parent = parent;
        this.realm = realm;
        this.topicUid = topicUid;
    }

    @Override
    public final void accept(Object t) {
        String name = (String) t;
        Settings settings = new Settings();
        // A new key is made on each call, so giving the same name twice creates two rows.
        settings.uid = ViewFinder.generateKey();
        settings.row = this.index;
        settings.content = name;
        settings.topicItemEntity = this.parent;
        settings.order = Integer.MAX_VALUE;
        Realm realm = this.realm;
        RealmQuery query = realm.where(Settings.class);
        query.equalTo("topicItemEntity.uid", this.topicUid);
        RealmResults results = query.findAll();
        LinkedList linkedList = new LinkedList<>(results);
        linkedList.add(settings);
        linkedList.sort(new ItemComparator(3));
        AtomicInteger atomicInteger = new AtomicInteger();
        linkedList.forEach(new OrderAssigner(atomicInteger, 2));
        // Saving within the call is what lets the next call's query see this row.
        realm.copyToRealmOrUpdate(linkedList);
    }
}
