package app.todo;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.common.service.share.share_model.ShareModel;

import java.util.List;

public final class TodoItemClickListener implements View.OnClickListener {

    public final int action;
    public final TodoViewHolder holder;

    public TodoItemClickListener(TodoViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TodoViewHolder holder = this.holder;
        switch(i)
        {
            case 0:
            {
                // Toggle the selection of the clicked item.
                TimelineAdapter adpater = holder.adapter;
                // The holder must be bound to a position. Its adapter position indexes items
                // directly.
                ShareModel shareItem = (ShareModel) adpater.items.get(holder.getAdapterPosition());
                MutableLiveData selection = adpater.selection;
                // Membership is tested with equals, so a second tap removes the item that the
                // first tap added.
                if (((List) selection.getValue()).contains(shareItem)) {
                    ((List) selection.getValue()).remove((Object) shareItem);
                } else {
                    ((List) selection.getValue()).add(shareItem);
                }
                // Rebinds the clicked row so it can show its new selection state.
                adpater.notifyItemChanged(holder.getAdapterPosition());
                // Setting the same list object again still notifies LiveData observers, who
                // otherwise would not see the change made in place. Like any setValue call, it
                // must run on the main thread.
                selection.setValue((List) selection.getValue());
                return;
            }
            // Actions 1, 2 and 3 come from the properties icon, the time icon and the bullet. Each
            // of them only reads holder.adapter.
            case 1:
            {
                holder.adapter.getClass();
                return;
            }
            case 2:
            {
                holder.adapter.getClass();
                return;
            }
            default:
            {
                holder.adapter.getClass();
            }
        }
    }
}
