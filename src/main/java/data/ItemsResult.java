package data;

import java.util.List;

/**
 * The rows of an entry's detail screen built by JournalItemBuilder, with the entry's weight.
 */
public final class ItemsResult extends app.journal.text.ItemsUpdate {
    public final int weight;
    public final List items;

    public ItemsResult(int weight, List items) {
        // canon ItemsUpdate: one class for both names; the weight is the saved position.
        super(weight, items);
        this.weight = weight;
        this.items = items;
    }
}
