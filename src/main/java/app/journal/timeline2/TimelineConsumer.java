package app.journal.timeline2;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import detail.TopicDetailDialog;
import model.EntryRow;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Adds the text of each EntryRow to helper.u, with the counter's next value as its index. Other
 * items are skipped and use no index, so the indices stay consecutive.
 */
public final class TimelineConsumer implements Consumer {
    public final int action;
    public final la.b_2 helper;
    public final AtomicInteger counter;


    public TimelineConsumer(la.b_2 helper, AtomicInteger counter, int action) {
        this.action = action;
        this.helper = helper;
        this.counter = counter;
    }

    @Override
    public void accept(Object o) {
        switch (action) {
            case 0:
                int positionTimelineFragment = TimelineFragment.DEFAULT_OFFSET;
                if (o instanceof EntryRow) {
                    EntryRow v = (EntryRow) o;
                    ((k.o_2) helper.u).a(1, 1, counter.getAndIncrement(), v.text);
                }
                return;
            default:
                int r = TopicDetailDialog.DEFAULT_OFFSET;
                if (o instanceof EntryRow) {
                    EntryRow v = (EntryRow) o;
                    ((k.o_2) helper.u).a(1, 1, counter.getAndIncrement(), v.text);
                }
                return;
        }
    }
}
