/*
 * Realm write that looks up an entry by the uid carried in the pending action and moves its start
 * date, and its end date only when an end time is given. An entry that is no longer stored is left
 * untouched.
 */
package transactions;

import java.time.LocalDateTime;

import app.model.Workspace;
import app.pending.PendingAction;
import app.util.DateUtils;
import io.realm.Realm;

/** Moves an entry to a new start time (and end time, when it has one) after a timeline drag. */
public final class TimeUpdateTransaction implements Realm.Transaction {
    public final PendingAction event;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final int kind;

    public TimeUpdateTransaction(PendingAction event, LocalDateTime startTime, LocalDateTime endTime, int kind) {
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        // The lookup returns null when the entry was deleted between the drag and this write;
        // returning then writes nothing.
        Workspace workspace = realm.where(Workspace.class).equalTo("uid", event.uid).findFirst();
        if (workspace == null) {
            return;
        }
        workspace.setStartDate(DateUtils.toDate(startTime));
        // A null endTime keeps the stored end date as it is rather than clearing it.
        if (endTime != null) {
            workspace.setEndDate(DateUtils.toDate(endTime));
        }
    }
}
