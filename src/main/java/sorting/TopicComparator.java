package sorting;

import java.util.Comparator;
import java.util.Date;

import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;

/**
 * Orders the entries of a received share package (TopicItemShare): kind 19 (a topic package,
 * renumbered afterwards) by start time, equal times by their order; kind 20 (a journal package,
 * shown under one date header per day) by start time. Entries without a start time come last.
 */
public final class TopicComparator implements Comparator {
    public final int kind;

    public TopicComparator(int kind) {
        this.kind = kind;
    }

    private static final Comparator<Date> TIMES = Comparator.nullsLast(Comparator.naturalOrder());

    @Override
    public int compare(Object a, Object b) {
        TopicItemShare first = (TopicItemShare) a;
        TopicItemShare second = (TopicItemShare) b;
        int byTime = TIMES.compare(first.dateTimeStart, second.dateTimeStart);
        if (kind == 19 && byTime == 0) {
            return Integer.compare(first.order, second.order);
        }
        return byTime;
    }
}
