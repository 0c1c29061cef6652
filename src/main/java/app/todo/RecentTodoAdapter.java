/*
 * Shows a list of recent to-do entries, split into title rows and normal rows. Each view type is a
 * layout resource id: getItemViewType picks it from the item's class, and onCreateViewHolder
 * inflates that id into a RecentTodoViewHolder. Binding copies the item's label into the holder's
 * text view.
 */
package app.todo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.json.ClickHandler;

import app.journal.binding.ItemTodoRecentBinding;

import calendar.DialogHelper;

import preview.ItemPreview;
import preview.PlainItem;

import themepicker.ItemCallback;

import app.recycler.BaseViewHolder;
import recycler.ListAdapter;

public final class RecentTodoAdapter extends ListAdapter {
    /**
     * Shared by every instance and handed to the ListAdapter superclass, which uses it to compare
     * old and new list items.
     */
    public static final ItemCallback diffCallback = new ItemCallback(2);
    public final RecentTodoClickListener listener;

    public RecentTodoAdapter(ClickHandler clickHandler) {
        super(diffCallback);
        // Kept so that each RecentTodoViewHolder can decide whether to attach a click listener to
        // its text.
        this.listener = clickHandler;
    }

    @Override
    public final int getItemViewType(int i) {
        // The layout id doubles as the view type: PlainItem rows use the title layout and all
        // other rows use the normal item layout.
        return getItem(i) instanceof PlainItem ? R.layout.item_todo_recent_title : R.layout.item_todo_recent;
    }

    @Override
    public final void onBindViewHolder(int i, BaseViewHolder holder) {
        RecentTodoViewHolder viewHolder = (RecentTodoViewHolder) holder;
        // Both row kinds are cast to ItemPreview here, so every item in the list must be one.
        ItemPreview item = (ItemPreview) getItem(i);
        TextView textView = viewHolder.textView;
        String str = item.label;
        if (str == null) {
            // A null label is shown as empty text rather than passed to setText.
            str = "";
        }
        textView.setText(str);
        textView.setTextColor(textView.getContext().getColor(R.color.item_note_color));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The view type received here is the layout id returned by getItemViewType, and it is
        // inflated without attaching to the parent.
        View itemView = DialogHelper.inflate(recyclerView, i, recyclerView, false);
        return i == R.layout.item_todo_recent_title ? new RecentTodoViewHolder(this, ItemTodoRecentBinding.bind(itemView)) : new RecentTodoViewHolder(this, ItemTodoRecentBinding.bind(itemView));
    }
}
