package items;

import java.time.LocalDateTime;

import app.pending.RowBase;

/** A row kind of the timeline list (see app.journal.timeline2.TimelineAdapter.getItemViewType). */
public class TimeAgendaEmptyItem extends RowBase {
    public TimeAgendaEmptyItem(LocalDateTime dateTime) {
        super(dateTime);
    }
}
