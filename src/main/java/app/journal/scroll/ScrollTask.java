package app.journal.scroll;

import app.journal.detail.TopicDetailFragment;
import app.journal.text.ItemsUpdate;

/**
 * Work posted to the main thread after a list update, chosen by kind. Kind 22 scrolls a topic's
 * element list to the position it was left at; it is the only kind posted here (the timeline
 * screen's posts, kinds 15 to 21, are tasks.FragmentTask).
 */
public final class ScrollTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ScrollTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                TopicDetailFragment fragment = (TopicDetailFragment) target;
                if (fragment.store != null) {
                    fragment.store.rvPaper.scrollToPosition(((ItemsUpdate) value).position);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("ScrollTask kind " + kind);
        }
    }
}
