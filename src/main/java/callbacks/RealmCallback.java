package callbacks;

import app.model.Workspace;
import app.pagination.SectionBuilder;

import items.DateItem;
import items.EventWithJournalItem;
import items.EventWithoutJournalItem;
import items.TimeAgendaEmptyItem;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one day group of the paged timeline list (RecycleQueryFactory): the day's date row, then
 * one row per entry of that day in the order the query sorted them. An entry filed in a journal
 * gets the row that shows the journal's name, one without a journal the plain event row.
 * kind 16: search results over all journals; kind 17: a journal's or all notes, and journal-filtered
 * searches; kind 18: the day groups of the default view, built from the view model's dates, where a
 * day can have no entry: it then shows the empty-agenda row under its date.
 */
public final class RealmCallback implements SectionBuilder {
    public final int kind;
    public final Object arg;

    public RealmCallback(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public ArrayList buildSections(Object key, List items) {
        ArrayList rows = new ArrayList();
        LocalDateTime day = key instanceof LocalDateTime ? (LocalDateTime) key : ((LocalDate) key).atStartOfDay();
        rows.add(new DateItem(day));
        if (items == null || items.isEmpty()) {
            if (this.kind == 18) {
                TimeAgendaEmptyItem empty = new TimeAgendaEmptyItem(day);
                empty.isLast = true;
                rows.add(empty);
            }
            return rows;
        }
        for (Object item : items) {
            Workspace workspace = (Workspace) item;
            rows.add(workspace.getReminder() != null ? new EventWithJournalItem(workspace) : new EventWithoutJournalItem(workspace));
        }
        return rows;
    }
}
