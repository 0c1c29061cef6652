package rows;

import java.time.LocalDateTime;

/** A row kind of the agenda list (app.agenda.ui.AgendaAdapter): the first row of an agenda day: its date header. */
public class FirstDateRow extends items.DateItem {
    public FirstDateRow(LocalDateTime dateTime) {
        super(dateTime);
    }
}
