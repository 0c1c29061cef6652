package events;

import app.pending.RowBase;

/** Told when an entry row's image in the agenda list (app.agenda.ui.AgendaAdapter) is clicked. */
public interface ClickCallback {
    void onEntryClick(RowBase row);
}
