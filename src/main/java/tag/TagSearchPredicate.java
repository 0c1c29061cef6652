/*
 * Filters by case-insensitive substring match: kind 0 matches tags by name, and any other kind
 * matches LocalFileItem titles. An empty text matches every item, and a null text or name throws.
 */
package tag;

import app.journal.model.LocalFileItem;

import java.util.function.Predicate;

import app.reminder.Tag;

public final class TagSearchPredicate implements Predicate {
    public final int kind;
    public final String text;

    public TagSearchPredicate(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0:
                return ((Tag) obj).name.toLowerCase().contains(text.toLowerCase());
            default:
                return ((LocalFileItem) obj).title.toLowerCase().contains(text.toLowerCase());
        }
    }
}
