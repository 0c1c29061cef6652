package app.util;

import app.model.Settings;

import java.util.Comparator;

/**
 * The app's merged comparator; kind picks the order. Kinds 1 to 3 order element contents
 * (Settings) by row, then by their order number; any other kind compares the values themselves
 * (dates of the timeline's day list).
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
            case 2:
            case 3: {
                Settings first = (Settings) a;
                Settings second = (Settings) b;
                int byRow = Integer.compare(first.getLimit(), second.getLimit());
                return byRow != 0 ? byRow : Integer.compare(first.getMode(), second.getMode());
            }
            default:
                return ((Comparable) a).compareTo(b);
        }
    }
}
