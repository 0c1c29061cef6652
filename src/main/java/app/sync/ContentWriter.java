/*
 * Per-item Realm writers where kind picks the job: 0 stores each string as an ElementContentEntity
 * under a timeline, 1 inserts a named Settings entry and renumbers its siblings, and any other
 * kind replays a PendingAction onto one day's workspaces. The three Object fields are cast per
 * kind inside accept, and branches 0 and 1 create or copy objects, so they need an open write
 * transaction.
 */
package app.sync;

import app.pending.PendingAction;
import app.database.DayScheduler;
import app.database.OrderAssigner;
import app.model.Profile;
import app.model.Settings;
import app.model.Workspace;
import app.util.ItemComparator;
import app.util.DateUtils;
import app.work.ViewFinder;

import drawable.DrawableUtils;

import io.realm.RealmQuery;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.DynamicRealmObject;
import io.realm.RealmResults;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class ContentWriter implements Consumer {
    public final Object state;
    public final Object context;
    public final int kind;
    public final Object extra;

    public ContentWriter(Object context, Object state, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                DynamicRealm realm = (DynamicRealm) context;
                AtomicInteger order = (AtomicInteger) state;
                DynamicRealmObject dynamicTimeline = (DynamicRealmObject) extra;
                String text = (String) object;
                DynamicRealmObject elementContentEntity = realm.createObject("ElementContentEntity", ViewFinder.newUid());
                elementContentEntity.set("content", text);
                elementContentEntity.set("row", 1);
                // The shared counter gives successive strings orders 0, 1, 2 in call order; row 1
                // keeps them apart from the row-0 description entry.
                elementContentEntity.set("order", order.getAndIncrement());
                elementContentEntity.set("topicItemEntity", dynamicTimeline);
                break;
            }
            case 1: {
                var workspace = (Workspace) this.context;
                var realm = (Realm) this.state;
                var topicItemId = (String) this.extra;
                var name = (String) object;
                var aSettings = new Settings();
                aSettings.uid = ViewFinder.newUid();
                // Both placeholders are MAX_VALUE until the list is sorted; row is then recomputed
                // and order reassigned.
                aSettings.row = Integer.MAX_VALUE;
                aSettings.content = name;
                aSettings.topicItemEntity = workspace;
                aSettings.order = Integer.MAX_VALUE;
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("topicItemEntity.uid", topicItemId);
                RealmResults results = query.findAll();
                LinkedList listSettings = new LinkedList<>(results);
                listSettings.add(aSettings);
                listSettings.sort(new ItemComparator(2));
                // With existing entries, row comes from getLimit() of the second-to-last element
                // after sorting; with none, the new entry alone gets row 0.
                if (listSettings.size() > 1) {
                    aSettings.row = ((Settings) listSettings.get(listSettings.size() - 2)).getLimit();
                } else {
                    aSettings.row = 0;
                }
                var order = new AtomicInteger();
                // A fresh counter from 0 goes to OrderAssigner for each element in sorted order,
                // renumbering old and new entries together.
                listSettings.forEach(new OrderAssigner(order, 1));
                // Writes the whole list back, inserting the new entry and updating existing ones
                // by primary key.
                realm.copyToRealmOrUpdate(listSettings);
                break;
            }
            default: {
                LocalDate dateNav = (LocalDate) context;
                Realm realm = (Realm) state;
                var profile = (Profile) extra;
                PendingAction action = (PendingAction) object;

                Date start = DateUtils.toDate(dateNav.atStartOfDay());
                // LocalTime.MAX stretches the window to the last nanosecond of the day before
                // conversion to Date.
                Date end = DateUtils.toDate(dateNav.atTime(LocalTime.MAX));

                RealmQuery workspaceQuery = realm.where(Workspace.class);
                workspaceQuery.equalTo("uid", action.uid);
                Workspace finalWorkspace = (Workspace) workspaceQuery.findFirst();

                RealmQuery query = realm.where(Workspace.class);
                query.equalTo("topicEntity.uid", profile.getUsername());
                RealmQuery queryRealm = query;
                queryRealm.and();
                query.equalTo("journal.uid", action.tag.uid);
                queryRealm.and();
                // Selects this profile's workspaces in the action's tag journal whose
                // dateTimeBlock falls in the day window; Realm's between includes both ends.
                query.between("dateTimeBlock", start, end);
                query.and();
                RealmResults results = query.findAll();
                ArrayList listNewWorkspace = new ArrayList<>(results);

                // The copied results, the realm and the date go to a DayScheduler run on each
                // element copyMessage returns.
                DrawableUtils.copyMessage(finalWorkspace, profile).forEach(new DayScheduler(realm, dateNav, listNewWorkspace));
                break;
            }

        }
    }
}
