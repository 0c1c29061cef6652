/*
 * Runs as one Realm transaction, so the session link and the new time stamp on the matching entry
 * are written together.
 */
package tasks;

import app.model.Session;
import app.model.Workspace;
import app.pending.PendingAction;

import io.realm.Realm;

import java.util.Date;

/** Kind 5: gives the entry of a timeline row the reminder session that was just scheduled. */
public final class ItemTask implements Realm.Transaction {
    public final PendingAction action;
    public final int kind;
    public final Session session;

    public ItemTask(PendingAction action, int kind, Session session) {
        this.action = action;
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void execute(Realm realm) {
        Workspace workspace = realm.where(Workspace.class).equalTo("uid", action.uid).findFirst();
        if (workspace == null) {
            return;
        }
        // copyToRealm stores the session in this realm so the entry can link to it; a null session
        // clears the link.
        workspace.setSession(session == null ? null : realm.copyToRealm(session));
        workspace.dateTimeStamp = new Date();
    }
}
