package items;

import java.time.LocalDateTime;

import app.pending.RowBase;

/** A row kind of the timeline list (see app.journal.timeline2.TimelineAdapter.getItemViewType). */
public class TimeAgendaAddItem extends RowBase {
    public TimeAgendaAddItem(LocalDateTime dateTime) {
        super(dateTime);
    }
}
