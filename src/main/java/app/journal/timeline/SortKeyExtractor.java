/*
 * Extracts an int sort key from an element for use with comparingInt; the mode decides which field
 * is read.
 */
package app.journal.timeline;

import java.util.function.ToIntFunction;

import app.reminder.Tag;
import app.pending.PendingAction;
import app.pending.RowBase;

public final class SortKeyExtractor implements ToIntFunction {
    public final int mode;

    public SortKeyExtractor(int mode) {
        this.mode = mode;
    }

    @Override
    public final int applyAsInt(Object industry) {
        switch (mode) {
            case 0:
                Tag tag = (Tag) industry;
                // Tag position; TimelineQuery uses this for ordinal 7.
                return tag.position;
            case 1:
                RowBase row = (RowBase) industry;
                // RowBase sortIndex; ItemMapper uses this as the tiebreaker after the date key.
                return row.sortIndex();
            case 2:
                // Modes 2 and above both read PendingAction order.
                PendingAction entity = (PendingAction) industry;
                return entity.order;
            default:
                PendingAction entity1 = (PendingAction) industry;
                return entity1.order;
        }
    }
}
