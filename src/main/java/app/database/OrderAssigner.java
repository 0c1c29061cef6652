/*
 * Gives consecutive numbers to the elements passed in turn and writes each number into a field
 * that mode selects. The counter is shared by every call, so under forEach the first element gets
 * the counter's starting value and each later element gets the next value; a new counter at zero
 * over three elements gives 0, 1 and 2.
 */
package app.database;

import app.journal.model.SpannedItem;
import app.reminder.Tag;
import app.model.Reminder;
import app.model.Settings;
import app.pending.PendingAction;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.share.ui.NoteShareFragment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class OrderAssigner implements Consumer {
    public final int mode;
    /**
     * Supplied by the caller; reusing one counter for a second list continues the numbering
     * instead of restarting it.
     */
    public final AtomicInteger counter;

    public OrderAssigner(AtomicInteger counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final void accept(Object obj) {
        AtomicInteger atomicInteger = this.counter;
        switch (this.mode) {
            // Modes 0, 1 and 2 behave the same: the number becomes the Settings mode.
            case 0:
                ((Settings) obj).setMode(atomicInteger.getAndIncrement());
                return;
            case 1:
                ((Settings) obj).setMode(atomicInteger.getAndIncrement());
                return;
            case 2:
                ((Settings) obj).setMode(atomicInteger.getAndIncrement());
                return;
            case 3:
                ((Reminder) obj).setPriority(atomicInteger.getAndIncrement());
                return;
            case 4:
                ((Tag) obj).order = atomicInteger.getAndIncrement();
                return;
            case 5: {
                TopicItemShare topicItemShare = (TopicItemShare) obj;
                int noAction = NoteShareFragment.NO_ACTION;
                topicItemShare.setOrder(atomicInteger.getAndIncrement());
                return;
            }
            case 6:
                ((PendingAction) obj).order = atomicInteger.getAndIncrement();
                return;
            default:
                ((SpannedItem) obj).offset = atomicInteger.getAndIncrement();
                return;
        }
    }
}
