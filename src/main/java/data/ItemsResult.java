package data;

import java.util.List;

/**
 * The rows of an entry's detail screen built by JournalItemBuilder, with the entry's weight.
 */
public final class ItemsResult {
    public final int weight;
    public final List items;

    public ItemsResult(int weight, List items) {
        this.weight = weight;
        this.items = items;
    }
}
