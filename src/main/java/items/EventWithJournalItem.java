package items;

import app.model.Workspace;
import app.pending.PendingAction;

/** An entry row kind of the timeline list (see app.journal.timeline2.TimelineAdapter.getItemViewType). */
public class EventWithJournalItem extends PendingAction {
    public EventWithJournalItem(Workspace workspace) {
        super(workspace);
    }
}
