package app.sync2;

import app.model.Reminder;
import app.model.Workspace;
import app.pagination.SectionBuilder;
import app.reminder.Tag;

import items.DateItem;
import items.EventWithJournalItem;
import items.EventWithoutJournalItem;
import items.TimeAgendaEmptyItem;
import items.TimelineTitleItem;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * One of the app's merged "AppPreferences" roles under this name: as a SectionBuilder it builds
 * one day group of the paged timeline list (RecycleQueryFactory): the day's date row first, then
 * kind 16 (day view; its query sorts the day's entries by journal.order): for each journal in turn
 * a journal title row followed by that journal's entries, shown without the journal name;
 * kind 17 (range views; entries sorted by time): the entries in order, each showing its journal's
 * name when it has one.
 * A day without entries shows the empty-agenda row under its date.
 */
public final class AppPreferences implements SectionBuilder {
    public final int kind;

    public AppPreferences(int kind) {
        this.kind = kind;
    }

    @Override
    public ArrayList buildSections(Object key, List entries) {
        ArrayList rows = new ArrayList();
        LocalDateTime day = key instanceof LocalDateTime ? (LocalDateTime) key : ((LocalDate) key).atStartOfDay();
        rows.add(new DateItem(day));
        if (entries == null || entries.isEmpty()) {
            TimeAgendaEmptyItem empty = new TimeAgendaEmptyItem(day);
            empty.isLast = true;
            rows.add(empty);
            return rows;
        }
        switch (this.kind) {
            case 16: {
                String journalUid = null;
                for (Object entry : entries) {
                    Workspace workspace = (Workspace) entry;
                    Reminder journal = workspace.getReminder();
                    String uid = journal == null ? null : journal.getCode();
                    // A new title row starts each run of entries of one journal.
                    if (journal != null && !uid.equals(journalUid)) {
                        rows.add(new TimelineTitleItem(day, new Tag(journal)));
                    }
                    journalUid = uid;
                    rows.add(new EventWithoutJournalItem(workspace));
                }
                return rows;
            }
            default: {
                for (Object entry : entries) {
                    Workspace workspace = (Workspace) entry;
                    rows.add(workspace.getReminder() != null ? new EventWithJournalItem(workspace) : new EventWithoutJournalItem(workspace));
                }
                return rows;
            }
        }
    }
}
