package app.journal.scroll;

import app.journal.detail.TopicDetailFragment;
import app.journal.text.ItemsUpdate;

/**
 * Work posted to the main thread after a list update, chosen by kind. Kind 22 scrolls a topic's
 * element list to the position it was left at. Kinds 15 to 21 (the timeline screen's posts) are
 * not written yet.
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
                throw new UnsupportedOperationException("ScrollTask kind " + kind + " is not written yet");
        }
    }
}
