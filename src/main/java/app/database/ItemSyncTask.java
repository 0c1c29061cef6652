/*
 * Plays two unrelated roles depending on how it is built. As Work it reschedules a sync request at
 * the next position; as a Realm transaction it adds named items to a topic workspace. run and
 * execute cast owner and items to different types, so an instance must be used only through the
 * method that matches its construction, or the cast throws ClassCastException.
 */
package app.database;

import androidx.datastore.preferences.protobuf.j_2;

import app.model.Workspace;
import app.tasks.SyncRunner;
import app.tasks.SyncScheduler;
import app.tasks.Work;
import app.tasks.model.SyncRequest;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

public final class ItemSyncTask implements Realm.Transaction, Work {
    public final Object owner;
    public final Object items;
    public final int position;

    public ItemSyncTask(Object owner, int position, Object items) {
        this.owner = owner;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object run() {
        SyncRunner syncRunner = (SyncRunner) this.owner;
        SyncRequest syncRequest = (SyncRequest) this.items;
        // Position 2, for example, passes 3 to the scheduler.
        int next = position + 1;
        ((SyncScheduler) syncRunner.scheduler).schedule(syncRequest, next, false);
        return null;
    }

    @Override
    public final void execute(Realm realm) {
        String topicUid = (String) this.owner;
        Iterable list = (List) this.items;
        Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", topicUid);
        // If the lookup returns null the realm is left unchanged; otherwise each string becomes a
        // new item, and the workspace is stamped and set archived.
        if (workspace != null) {
            list.forEach(new TopicItemCreator(position, workspace, realm, topicUid));
            workspace.setCreatedAt(new Date());
            workspace.setArchived(true);
        }
    }
}
