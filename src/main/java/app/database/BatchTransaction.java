/*
 * Applies one batch of changes to Realm inside a transaction, with mode choosing how the elements
 * of items are handled. Most modes pass every element to a RealmItemAction, and that class's own
 * mode does the work, so here each mode mostly just selects a RealmItemAction mode. Modes 6, 8 and
 * 9 work inline instead: they renumber reminders, update workspace fields, or renumber one day's
 * workspaces. All writes depend on Realm calling execute within a write transaction.
 */
package app.database;

import app.journal.support.RealmActionConsumer;
import app.model.Reminder;
import app.model.Workspace;
import app.pending.PendingAction;
import app.util.DateUtils;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BatchTransaction implements Realm.Transaction {
    /**
     * Picks the branch of execute; any value outside 0 to 9 falls to the default, which deletes
     * Note rows by uid.
     */
    public final int mode;
    public final List items;

    public BatchTransaction(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        int i = 0;
        List items = this.items;
        switch (this.mode) {
            case 0:
                // Moves the workspace named by each PendingAction into the profile whose uid is
                // recycle.
                items.forEach(new RealmItemAction(realm, 1));
                return;
            case 1:
                // Copies each SpannedItem's offset and level into the matching Settings as its
                // mode and limit.
                items.forEach(new RealmItemAction(realm, 5));
                return;
            case 2:
                // Renames each matching Settings to the item's title and stamps its theme.
                items.forEach(new RealmItemAction(realm, 4));
                return;
            case 3:
                // Stamps a dismissal time on the Reminder matching each tag; null tags and unknown
                // uids are skipped.
                items.forEach(new RealmItemAction(realm, 6));
                return;
            case 4:
                // Copies each tag's order into the matching Reminder's priority; that reminder
                // must exist.
                items.forEach(new RealmItemAction(realm, 7));
                return;
            case 5:
                // Deletes every Reminder whose uid matches a tag.
                items.forEach(new RealmItemAction(realm, 8));
                return;
            case 6: {
                // New reminders go first, then all are renumbered in order.
                RealmQuery query = realm.where(Reminder.class);
                query.sort("order", Sort.ASCENDING);
                RealmResults results = query.findAll();
                ArrayList list = new ArrayList<>(results);
                list.addAll(0, items);
                AtomicInteger counter = new AtomicInteger();
                // Priorities are assigned in list order from 0, e.g. existing [r1, r2] plus new
                // [n] gives n=0, r1=1, r2=2.
                list.forEach(new OrderAssigner(counter, 3));
                realm.copyToRealmOrUpdate(list);
                return;
            }
            case 7:
                // Moves each named workspace into the profile whose uid is activity.
                items.forEach(new RealmItemAction(realm, 9));
                return;
            case 8:
                // Each action's uid must match a stored workspace, because findFirst's result is
                // used directly.
                for (PendingAction pendingAction : (List<PendingAction>) items) {
                    RealmQuery query = realm.where(Workspace.class);
                    query.equalTo("uid", pendingAction.uid);
                    Workspace workspace = (Workspace) query.findFirst();
                    workspace.setCapacity(pendingAction.rowHeight);
                    workspace.setSize(pendingAction.rowGravity);
                    workspace.setCreatedAt(new Date());
                }
                return;
            case 9: {
                // items must be non-empty; only the first action's date and tag select the day and
                // the journal.
                PendingAction pendingAction = (PendingAction) items.get(0);
                Date dayStart = DateUtils.toDate(pendingAction.dateTime.toLocalDate().atStartOfDay());
                Date dayEnd = DateUtils.toDate(pendingAction.dateTime.toLocalDate().atTime(LocalTime.MAX));
                RealmQuery query = realm.where(Workspace.class);
                query.equalTo("topicEntity.uid", "activity");
                RealmQuery baseRealm = query;
                baseRealm.and();
                query.equalTo("journal.uid", pendingAction.tag.uid);
                baseRealm.and();
                query.between("dateTimeBlock", dayStart, dayEnd);
                query.and();
                RealmResults results = query.findAll();
                ArrayList list = new ArrayList<>(results);
                int size = list.size();
                // The counter starts at the number of matching workspaces already stored for that
                // day.
                AtomicInteger counter = new AtomicInteger(size);
                items.forEach(new RealmActionConsumer(realm, 5, counter));
                // The existing workspaces are renumbered 0 to n-1 in the order the query returned
                // them.
                for (Workspace workspace : (ArrayList<Workspace>) list) {
                    workspace.setPosition(i);
                    i++;
                }
                return;
            }
            default:
                items.forEach(new RealmItemAction(realm, 10));
                return;
        }
    }
}
