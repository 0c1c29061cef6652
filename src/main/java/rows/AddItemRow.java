package rows;

import java.time.LocalDateTime;

/** A row kind of the agenda list (app.agenda.ui.AgendaAdapter): the 'add an entry' row of an agenda day. */
public class AddItemRow extends items.TimeAgendaAddItem {
    public AddItemRow(LocalDateTime dateTime) {
        super(dateTime);
    }
}
