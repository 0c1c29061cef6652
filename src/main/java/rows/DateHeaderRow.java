package rows;

import java.time.LocalDateTime;

/** The date header ItemMapper 6 puts before each day's entries in the recycle bin list: an agenda first-date row. */
public class DateHeaderRow extends FirstDateRow {
    public DateHeaderRow(LocalDateTime dateTime) {
        super(dateTime);
    }
}
