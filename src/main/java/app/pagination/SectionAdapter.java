/*
 * Base RecyclerView adapter that shows a pager's item list, diffing each submitted list against
 * the last one and asking for more when a bound row nears the end.
 */
package app.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseAdapter;
import app.recycler.BaseViewHolder;
import recycler.DiffCalculator;
import tasks.DelayedRunnable;

/**
 * An abstract adapter for sectioned screens supporting Pagination.
 */
public abstract class SectionAdapter extends BaseAdapter {
    public DiffCallback diffCallback;
    public PagerViewModel pagerState;
    public RecyclerView recyclerView;
    public final ArrayList<Object> pendingItems;
    /** Number of items before the end at which the next page is requested. */
    public final int prefetchThreshold;

    public SectionAdapter() {
        // A holder counts as near the end when its position is above itemCount minus 15: with 100
        // items, position 86 triggers a request and 85 does not.
        this.prefetchThreshold = 15;
        this.pendingItems = new ArrayList();
    }

    @Override
    public void prefetchIfNeeded(int position, BaseViewHolder holder) {
        if (holder.getPosition() > this.getItemCount() - this.prefetchThreshold) {
            // The request is posted to the RecyclerView's handler rather than run inline;
            // recyclerView must have been set by onAttachedToRecyclerView.
            this.recyclerView.getHandler().post(new DelayedRunnable(13, this));
        }

    }

    public final void submitList(List items) {
        // Jumps to the top only when the pager is not refreshing, which is the first load after a
        // reset, so refreshes keep the scroll position.
        if (this.pagerState != null && this.recyclerView != null && !this.pagerState.loading) {
            this.recyclerView.scrollToPosition(0);
        }

        // oldItems must be copied from pendingItems before it is cleared below, or both sides of
        // the diff would be the new list.
        this.diffCallback.oldItems = new ArrayList(this.pendingItems);
        this.diffCallback.newItems = new ArrayList(items);
        this.pendingItems.clear();
        this.pendingItems.addAll(items);
        DiffCalculator.calculate(this.diffCallback).dispatchUpdatesTo(this);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        boolean isLinear = recyclerView.getLayoutManager() instanceof LinearLayoutManager;
    }
}
