/*
 * Holds the views of one mode-0 file row. It binds the generated ItemBinding to the row view once,
 * keeps a reference to its adapter, and hands clicks on the check view to a SwitchClickListener
 * built with code 3 and this holder.
 */
package adapters2;

import android.view.View;
import android.widget.ImageView;

import calendar.SwitchClickListener;

import databinding.ItemBinding;

import app.recycler.BaseViewHolder;

public final class FileViewHolder extends BaseViewHolder {
    public final ItemBinding binding;
    public final ContentAdapter adapter;

    public FileViewHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = ItemBinding.bind(itemView);
        // add onClick listener when clicking on an item
        ((ImageView) binding.checkView).setOnClickListener(new SwitchClickListener(3, this));
    }
}
