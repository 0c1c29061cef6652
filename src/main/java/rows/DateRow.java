package rows;

import java.time.LocalDate;

import app.pending.RowBase;

/**
 * A date row with a title, status and kind, as app.pagination.DiffCallback tells date rows apart
 * (two date rows are the same item when all four match).
 */
public class DateRow extends RowBase {
    public LocalDate date;
    public String title = "";
    public int status;
    public int kind;

    public DateRow(LocalDate date) {
        super(date.atStartOfDay());
        this.date = date;
    }
}
