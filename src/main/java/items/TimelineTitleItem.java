package items;

import java.time.LocalDateTime;

import app.pending.RowBase;
import app.reminder.Tag;

/** A journal title row of the timeline list. */
public class TimelineTitleItem extends RowBase {
    public Tag tag;

    public TimelineTitleItem(LocalDateTime dateTime, Tag tag) {
        super(dateTime);
        this.tag = tag;
    }
}
