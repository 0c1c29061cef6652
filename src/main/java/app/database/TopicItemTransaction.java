/*
 * Applies one change to a topic workspace and its items inside a Realm transaction, with mode
 * choosing the change. Modes 0, 1, 2 and 4 remove entries and then recompute the workspace's
 * archived flag, which is true when any of its permissions, primary, secondary or tertiary lists
 * has entries. Mode 3 adds content and sets the flag to true, and modes 5 to 7 link items through
 * ItemLinker. Modes 2 to 7 change nothing when the workspace lookup for topicUid returns null.
 */
package app.database;

import androidx.datastore.preferences.protobuf.j_2;

import app.journal.data.ItemKey;
import app.model.Settings;
import app.model.Workspace;
import app.sync.ContentWriter;
import app.topic.ItemLinker;
import app.util.ItemComparator;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TopicItemTransaction implements Realm.Transaction {
    public final int mode;
    public final String topicUid;
    /**
     * The element type depends on mode: SpannedItem for 0, ItemKey for 1, and otherwise whatever
     * ItemFilter, ContentWriter or ItemLinker expects.
     */
    public final List items;

    public TopicItemTransaction(int mode, String topicUid, List items) {
        this.mode = mode;
        this.topicUid = topicUid;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        List list = this.items;
        String topicUid = this.topicUid;
        switch (this.mode) {
            case 0: {
                // Fetched first; the deletion and renumbering still run even if this is null.
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                list.forEach(new RealmItemAction(realm, 3));
                RealmQuery query = realm.where(Settings.class);
                query.equalTo("topicItemEntity.uid", topicUid);
                query.and();
                RealmResults results = query.findAll();
                LinkedList linkedList = new LinkedList<>(results);
                linkedList.sort(new ItemComparator(1));
                AtomicInteger atomicInteger = new AtomicInteger();
                // The remaining Settings are renumbered from 0 in ItemComparator order, e.g.
                // deleting the middle one of three rows leaves the other two as 0 and 1.
                linkedList.forEach(new OrderAssigner(atomicInteger, 0));
                if (workspace != null) {
                    // With all four lists empty the flag becomes false.
                    workspace.setArchived(workspace.getPermissions().size() + workspace.getSecondaryList().size() + workspace.getTertiaryList().size() + workspace.getPrimaryList().size() > 0);
                    workspace.setCreatedAt(new Date());
                }
                realm.copyToRealmOrUpdate(linkedList);
                return;
            }
            case 1: {
                ArrayList uids = new ArrayList<>();
                for (ItemKey itemKey : (List<ItemKey>) list) {
                    // Notes are matched against these uids by author, as in ItemFilter mode 0.
                    uids.add(itemKey.uid);
                }
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    workspace.setCreatedAt(new Date());
                    workspace.getPrimaryList().removeIf(new ItemFilter(0, uids));
                }
                // The workspace is read again after the removal so the flag reflects the shorter
                // primary list; a null result skips this.
                Workspace refreshed = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (refreshed != null) {
                    refreshed.setArchived(refreshed.getPermissions().size() + refreshed.getSecondaryList().size() + refreshed.getTertiaryList().size() + refreshed.getPrimaryList().size() > 0);
                }
                return;
            }
            case 2: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    workspace.setCreatedAt(new Date());
                    // Removes the tertiary entries whose sender is in the mapped values.
                    workspace.getTertiaryList().removeIf(new ItemFilter(2, list));
                    RealmQuery query = realm.where(Workspace.class);
                    query.equalTo("uid", topicUid);
                    Workspace refreshed = (Workspace) query.findFirst();
                    if (refreshed != null) {
                        refreshed.setArchived(refreshed.getPermissions().size() + refreshed.getSecondaryList().size() + refreshed.getTertiaryList().size() + refreshed.getPrimaryList().size() > 0);
                    }
                }
                return;
            }
            case 3: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    // Each entry is written through ContentWriter, and the flag is then set to
                    // true without counting the lists.
                    list.forEach(new ContentWriter(workspace, realm, topicUid, 1));
                    workspace.setCreatedAt(new Date());
                    workspace.setArchived(true);
                }
                return;
            }
            case 4: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    workspace.setCreatedAt(new Date());
                    // Removes the secondary entries whose email is in the mapped values.
                    workspace.getSecondaryList().removeIf(new ItemFilter(1, list));
                    RealmQuery query = realm.where(Workspace.class);
                    query.equalTo("uid", topicUid);
                    Workspace refreshed = (Workspace) query.findFirst();
                    if (refreshed != null) {
                        refreshed.setArchived(refreshed.getPermissions().size() + refreshed.getSecondaryList().size() + refreshed.getTertiaryList().size() + refreshed.getPrimaryList().size() > 0);
                    }
                }
                return;
            }
            case 5: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    // Modes 5, 6 and any later mode use ItemLinker modes 0, 1 and 2 respectively.
                    list.forEach(new ItemLinker(realm, workspace, 0));
                }
                return;
            }
            case 6: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    list.forEach(new ItemLinker(realm, workspace, 1));
                }
                return;
            }
            default: {
                Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
                if (workspace != null) {
                    list.forEach(new ItemLinker(realm, workspace, 2));
                }
                return;
            }
        }
    }

    /**
     * A shortcut for mode 1, where items are ItemKeys whose uids select the Notes to drop.
     */
    public TopicItemTransaction(String topicUid, ArrayList items) {
        this.mode = 1;
        this.items = items;
        this.topicUid = topicUid;
    }
}
