package adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.DataObserver;

/**
 * Drag-to-reorder support for a list: a long press picks a row up, every move is reported to the
 * observer, and dropping the row reports the end of the drag so the new order can be saved. With
 * a list of view types, rows of those types stay in place and every other row can be dragged.
 */
public final class MultiLayoutAdapter extends ItemTouchHelper.Callback {
    public final DataObserver observer;
    public final int[] fixedViewTypes;
    public final int kind;

    public MultiLayoutAdapter(DataObserver observer) {
        this(observer, null, 0);
    }

    public MultiLayoutAdapter(DataObserver observer, int[] fixedViewTypes, int kind) {
        this.observer = observer;
        this.fixedViewTypes = fixedViewTypes;
        this.kind = kind;
    }

    private boolean draggable(RecyclerView.ViewHolder holder) {
        if (fixedViewTypes == null) return true;
        for (int type : fixedViewTypes) {
            if (type == holder.getItemViewType()) return false;
        }
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = draggable(viewHolder) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (!draggable(target)) return false;
        observer.onItemsRangeChanged(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        observer.onDataReset();
    }
}
