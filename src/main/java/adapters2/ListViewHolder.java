/*
 * Same shape as the file-row holder, but owned by a DateListAdapter. The row view is bound once to
 * an ItemBinding, and clicks on its check view go to a SwitchClickListener built with code 4 and
 * this holder.
 */
package adapters2;

import android.view.View;
import android.widget.ImageView;

import calendar.DateListAdapter;
import calendar.SwitchClickListener;

import databinding.ItemBinding;

import app.recycler.BaseViewHolder;

public final class ListViewHolder extends BaseViewHolder {
    public final ItemBinding binding;
    public final DateListAdapter adapter;

    public ListViewHolder(DateListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = ItemBinding.bind(itemView);
        // add onClick listener when clicking on an item
        ((ImageView) binding.checkView).setOnClickListener(new SwitchClickListener(4, this));
    }
}
