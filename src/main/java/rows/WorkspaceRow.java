package rows;

import app.model.Workspace;
import app.pending.PendingAction;

/** An entry row of a date-grouped list, read from one entry. */
public class WorkspaceRow extends PendingAction {
    public WorkspaceRow(Workspace workspace) {
        super(workspace);
    }
}
