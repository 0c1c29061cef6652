/*
 * Converts query results into presentation objects and serves as the mapping function given to
 * DateUtils.map over live query data. Modes 0 to 3 each turn a list of Workspace objects into one
 * ItemPreview per element, in the same order. Mode 4 wraps a single Workspace in a PendingAction.
 * Mode 6 builds a row list with a header for each distinct day and then sorts it. Mode 5 and the
 * default mode map each element through another converter and pass the stream to a collecting
 * helper.
 */
package app.journal.timeline;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.mapping.ModelConverter;
import functions.Function2;
import app.zalroto.restore.ModelMapper;
import app.model.Workspace;
import preview.ItemPreview;
import rows.DateHeaderRow;
import app.pending.PendingAction;
import app.pending.RowBase;
import rows.WorkspaceRow;

@SuppressWarnings("unchecked")
public final class ItemMapper implements Function2 {
    /**
     * Fixed at construction. ActivityQueries passes 1 and 3 and TimelineQuery passes 0 and 2, and
     * all of these take the preview-list branches.
     */
    public final int mode;

    public ItemMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object helper) {
        switch (mode) {
            case 0:
                List<Workspace> reminders = (List<Workspace>) helper;

                List<ItemPreview> previews = new ArrayList<>();

                // populate fills each preview from its Workspace, so the result matches the input
                // in size and order; an empty input gives an empty list.
                for (Workspace reminder : reminders) {
                    ItemPreview preview = new ItemPreview();
                    preview.populate(reminder);
                    previews.add(preview);
                }

                return previews;
            case 1:
                List<Workspace> reminders0 = (List<Workspace>) helper;

                List<ItemPreview> previews0 = new ArrayList<>();

                for (Workspace reminder : reminders0) {
                    ItemPreview preview = new ItemPreview();
                    preview.populate(reminder);
                    previews0.add(preview);
                }

                return previews0;
            case 2:
                List<Workspace> queryByDate = (List<Workspace>) helper;

                List<ItemPreview> previews1 = new ArrayList<>();

                for (Workspace reminder : queryByDate) {
                    ItemPreview preview = new ItemPreview();
                    preview.populate(reminder);
                    previews1.add(preview);
                }

                return previews1;
            case 3:
                List<Workspace> remindersList = (List<Workspace>) helper;

                List<ItemPreview> previews2 = new ArrayList<>();

                for (Workspace reminder : remindersList) {
                    ItemPreview preview = new ItemPreview();
                    preview.populate(reminder);
                    previews2.add(preview);
                }

                return previews2;
            case 4:
                Workspace action = (Workspace) helper;
                // A null Workspace maps to null instead of a PendingAction, so whoever consumes
                // the mapped value must handle null.
                if (action != null) {
                    return new PendingAction(action);
                }
                return null;
            case 5:
                List workspaces = (List) helper;

                return (List) androidx.datastore.preferences.protobuf.j_2.i(15,
                        workspaces.stream().map(new ModelMapper(21)));
            case 6:
                List<Workspace> workspaces0 = (List<Workspace>) helper;

                List<RowBase> rows = new ArrayList<>();
                // Holds the day of the header most recently created and is used only to build that
                // header.
                LocalDate lastDate = null;
                // Records each day that already has a header, so a day that reappears later in the
                // input gets no second header.
                Set<LocalDate> seenDates = new HashSet<>();

                for (Workspace workspace : workspaces0) {
                    RowBase row = new WorkspaceRow(workspace);
                    // A header is added the first time each row date is seen. For example,
                    // workspaces on Mon, Mon, Tue give header, row, row,
                    // header, row.
                    if (seenDates.add(row.dateTime.toLocalDate())) {
                        lastDate = row.dateTime.toLocalDate();
                        // The header's time is midnight of the row's day, so a row at 14:30 gets a
                        // header at 00:00 of the same day.
                        rows.add(new DateHeaderRow(lastDate.atStartOfDay())); 
                    }
                    rows.add(row);
                }

                // The sort runs after all headers and rows are added and orders them by the
                // ModelMapper(24) key, then by each row's sortIndex. The final position of a
                // header therefore depends on those keys and not on where it was inserted.
                rows.sort(Comparator.comparing(new ModelMapper(24))
                        .thenComparingInt(new SortKeyExtractor(1)));
                return rows;
            default:
                List sections = (List) helper;

                return (List) androidx.datastore.preferences.protobuf.j_2.i(22,
                        sections.stream().map(new ModelConverter(3)));
        }
    }
}
