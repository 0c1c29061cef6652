/*
 * Keeps only the SpannedItems whose level equals kind, so here kind holds a level value.
 * JournalCallback builds one from the level of the tapped item.
 */
package app.journal.detail;

import app.journal.model.SpannedItem;

import java.util.function.Predicate;

public final class EntryTypePredicate implements Predicate {
    public final int kind;

    public EntryTypePredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        SpannedItem spannedItem = (SpannedItem) obj;
        int i = TopicDetailFragment.requestCode;
        if (spannedItem.level == this.kind) {
            return true;
        }
        return false;
    }
}
