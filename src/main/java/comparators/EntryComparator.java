package comparators;

import java.util.Comparator;

import app.util.ItemComparator;

/**
 * The app's merged comparator under the name the settings screen uses (kind 21: natural order of
 * the voice-language names); the comparing is done by app.util.ItemComparator of the same kind.
 */
public final class EntryComparator implements Comparator<Object> {
    public final ItemComparator comparator;

    public EntryComparator(int kind) {
        this.comparator = new ItemComparator(kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparator<Object>) comparator).compare(first, second);
    }
}
