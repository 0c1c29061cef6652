/*
 * Fills a popup menu from a list when passed to forEach, one item per PendingAction title. The
 * shared AtomicInteger supplies the order values, so the items keep the list's order. Values that
 * are not PendingAction add nothing and use no order number. Both action branches add items the
 * same way.
 */
package app.journal.timeline2;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.journal.detail.TopicDetailFragment;
import app.pending.PendingAction;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class TimelineConsumer implements Consumer {
    public final int action;
    public final androidx.appcompat.widget.PopupMenu helper;
    public final AtomicInteger counter;


    public TimelineConsumer(androidx.appcompat.widget.PopupMenu helper, AtomicInteger counter, int action) {
        this.action = action;
        this.helper = helper;
        this.counter = counter;
    }

    @Override
    public void accept(Object o) {
        switch (action) {
            case 0:
                int positionTimelineFragment = TimelineFragment.DEFAULT_OFFSET;
                if (o instanceof PendingAction) {
                    PendingAction v = (PendingAction) o;
                    // Group 1 and id 1 are the same for every item; only the order value differs.
                    helper.getMenu().add(1, 1, counter.getAndIncrement(), v.title);
                }
                return;
            default:
                int r = TopicDetailFragment.requestCode;
                if (o instanceof PendingAction) {
                    PendingAction v = (PendingAction) o;
                    helper.getMenu().add(1, 1, counter.getAndIncrement(), v.title);
                }
                return;
        }
    }
}
