/*
 * Orders items by their current position in the fragment's adapter.items list, so that a selection
 * can be processed in display order. Both kinds compare in the same way.
 */
package app.journal.detail;

import app.journal.model.SpannedItem;

import java.util.Comparator;

public final class EntryIndexComparator implements Comparator {
    public final int kind;
    public final TopicDetailFragment fragment;

    public EntryIndexComparator(TopicDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        TopicDetailFragment topicDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // Returns the difference of the two indexOf results. For example, positions 4 and
                // 1 give 3, which places obj after obj2. An item not in the list gets -1 and sorts
                // before every item that is present.
                return topicDetailFragment.adapter.items.indexOf((SpannedItem) obj) - topicDetailFragment.adapter.items.indexOf((SpannedItem) obj2);
            default:
                return topicDetailFragment.adapter.items.indexOf((SpannedItem) obj) - topicDetailFragment.adapter.items.indexOf((SpannedItem) obj2);
        }
    }
}
