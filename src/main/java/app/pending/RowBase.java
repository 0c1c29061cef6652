package app.pending;

import java.time.LocalDateTime;

/** Base of the rows of the timeline and agenda lists: a time, and whether it closes its group. */
public class RowBase {
    public LocalDateTime dateTime;
    public boolean isLast;
    public String id;
    public String uid;
    public int order;
    public int position;

    public RowBase() {
    }

    public RowBase(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** The key that orders rows of one day after their date (ItemMapper 6): the row's position. */
    public int sortIndex() {
        return position;
    }
}
