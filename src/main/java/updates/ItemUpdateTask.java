/*
 * Realm write that finds a timeline row's entry by uid, clears its session link and sets
 * dateTimeStamp to the current time; an entry that no longer exists is skipped without writing.
 */
package updates;

import app.model.Workspace;
import app.pending.PendingAction;

import io.realm.Realm;

import java.util.Date;

/** Kind 8: the entry of a timeline row loses its reminder (the alarm was cancelled). */
public final class ItemUpdateTask implements Realm.Transaction {
    public final int kind;
    public final PendingAction action;

    public ItemUpdateTask(int kind, PendingAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void execute(Realm realm) {
        Workspace workspace = realm.where(Workspace.class).equalTo("uid", action.uid).findFirst();
        if (workspace == null) {
            return;
        }
        workspace.setSession(null);
        workspace.dateTimeStamp = new Date();
    }
}
