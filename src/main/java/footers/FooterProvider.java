package footers;

import app.pagination.FooterSource;

import items.DateLastItem;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The footer of the paged timeline list: after the last loaded day group comes the last-date row
 * ("Add an entry", item_view_date_last_time_agenda) of that day, whose click adds an entry on it.
 * kind 18 closes a GroupBuilder (search and all-notes lists), 19 a day-mode GroupMode and 20 a
 * range-mode GroupMode; the row is the same for all three.
 */
public final class FooterProvider implements FooterSource {
    public final int kind;

    public FooterProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public List createFooter(Object key) {
        ArrayList footer = new ArrayList();
        // The group keys are days; the row carries the current time of day on that day (its add
        // click starts the new entry at the row's hour). A key that already has a time keeps it.
        LocalDateTime dateTime = key instanceof LocalDateTime ? (LocalDateTime) key : ((LocalDate) key).atTime(LocalTime.now());
        DateLastItem last = new DateLastItem(dateTime);
        last.isLast = true;
        footer.add(last);
        return footer;
    }
}
