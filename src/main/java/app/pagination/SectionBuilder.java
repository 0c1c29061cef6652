package app.pagination;

import java.util.ArrayList;
import java.util.List;

/**
 * Group a list of items which share the same key.
 */
public interface SectionBuilder {

    /**
     * Generate the list entries for a group of items.
     *
     * @param key   The key of the grouping item.
     * @param items the items belonging to the group.
     * @return a list containing the entries of the section.
     */
    ArrayList buildSections(Object key, List items);
}
