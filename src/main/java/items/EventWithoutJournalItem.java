package items;

import app.model.Workspace;
import app.pending.PendingAction;

/** An entry row kind of the timeline list (see app.journal.timeline2.TimelineAdapter.getItemViewType). */
public class EventWithoutJournalItem extends PendingAction {
    public EventWithoutJournalItem(Workspace workspace) {
        super(workspace);
    }
}
