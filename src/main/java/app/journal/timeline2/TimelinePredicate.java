/*
 * Tests rows against a stored value, with the action choosing the test.
 */
package app.journal.timeline2;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.reminder.Tag;
import app.pending.PendingAction;
import app.pending.RowBase;

import java.time.LocalDateTime;
import java.util.function.Predicate;

public final class TimelinePredicate implements Predicate {
    public final int action;
    public final Object value;

    public TimelinePredicate(int action, Object value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public boolean test(Object o) {
        switch (action) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) value;
                RowBase baseRowModel = (RowBase) o;
                int p = TimelineFragment.DEFAULT_OFFSET;
                // Action 0 matches rows whose time equals the stored time exactly, nanoseconds
                // included, and only when the row is a PendingAction.
                return baseRowModel.dateTime.isEqual(localDateTime) && baseRowModel instanceof PendingAction;
            default:
                Tag tag = (Tag) value;
                // Any other action casts each row to PendingAction and the value to Tag, so other
                // types throw ClassCastException.
                PendingAction base = (PendingAction) o;
                int p2 = TimelineFragment.DEFAULT_OFFSET;
                return tag.equals(base.tag);
        }
    }
}
