package rows;

import java.time.LocalDateTime;

/** A row kind of the agenda list (app.agenda.ui.AgendaAdapter): the last row of an agenda day. */
public class LastDateRow extends items.DateLastItem {
    public LastDateRow(LocalDateTime dateTime) {
        super(dateTime);
    }
}
