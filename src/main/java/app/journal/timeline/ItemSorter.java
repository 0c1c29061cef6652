/*
 * Sorts a list of items by a user-chosen SortOrder and returns the result as a new list, for use
 * as a mapping function. Each element is first converted by a ModelMapper. The stream is then
 * ordered by a comparator chosen from the order's ordinal, and finally collected through a shared
 * helper. Mode 0 and the default mode use different converters and different sets of comparators.
 */
package app.journal.timeline;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import functions.Function2;
import app.zalroto.restore.ModelMapper;
import sorting.SortComparator;
import app.ui.SortOrder;

public final class ItemSorter implements Function2 {
    /**
     * 0 selects the first converter and comparator set; any other value uses the second.
     */
    public final int mode;
    public final ActivityDataSource owner;
    public final SortOrder order;

    public ItemSorter(ActivityDataSource owner, SortOrder order, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final Object invoke(Object helper) {
        switch (mode) {
            case 0:
                Collection files = (List) helper;

                Stream stream = files.stream().map(new ModelMapper(18));
                // The switch works on ordinal values, so reordering the SortOrder constants
                // changes which comparator each order gets. An ordinal above 5 leaves the stream
                // in its mapped order.
                switch (order.ordinal()) {
                    case 0:
                        stream = stream.sorted(new SortComparator(4));
                        break;
                    case 1:
                        stream = stream.sorted(Comparator.comparing(new ModelMapper(19)));
                        break;
                    case 2:
                        stream = stream.sorted(new SortComparator(5));
                        break;
                    case 3:
                        // MediaSortKey orders by CachedFileItem.sizeBytes ascending, so the
                        // converted elements must be CachedFileItem or its cast fails.
                        stream = stream.sorted(Comparator.comparingLong(new MediaSortKey()));
                        break;
                    case 4:
                        stream = stream.sorted(new SortComparator(6));
                        break;
                    case 5:
                        stream = stream.sorted(new SortComparator(7));
                        break;
                }

                return (List) androidx.datastore.preferences.protobuf.j_2.i(12, stream);
            default:
                Collection cache = (List) helper;

                Stream stream1 = cache.stream().map(new ModelMapper(20));
                // Uses the same ordinal dispatch as mode 0 with the second comparator set;
                // unmatched ordinals again keep the mapped order.
                switch (order.ordinal()) {
                    case 0:
                        stream1 = stream1.sorted(new SortComparator(8));
                        break;
                    case 1:
                        stream1 = stream1.sorted(new SortComparator(9));
                        break;
                    case 2:
                        stream1 = stream1.sorted(new SortComparator(10));
                        break;
                    case 3:
                        stream1 = stream1.sorted(new SortComparator(11));
                        break;
                    case 4:
                        stream1 = stream1.sorted(new SortComparator(12));
                        break;
                    case 5:
                        stream1 = stream1.sorted(new SortComparator(13));
                        break;
                }

                return (List) androidx.datastore.preferences.protobuf.j_2.i(13, stream1);
        }
    }
}
