package v1;

import androidx.recyclerview.widget.RecyclerView;

import app.journal.detail.TopicDetailFragment;

/**
 * R8-merged scroll listener, kept under the name its callers use. kind 1: the topic detail's
 * element list; the first visible row is kept as the fragment's position, which is saved into the
 * entry when the dialog closes and scrolled back to when it opens again.
 */
public final class y_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                TopicDetailFragment fragment = (TopicDetailFragment) target;
                fragment.position = fragment.gridLayoutManager.findFirstVisibleItemPosition();
                return;
            default:
                throw new UnsupportedOperationException("y_2 kind " + kind);
        }
    }
}
