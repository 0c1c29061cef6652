/*
 * Binds a list row's title and subtitle views and keeps the adapter that created the row.
 */
package app.ui.holder;

import android.widget.TextView;

import calendar.SwitchClickListener;

import app.journal.binding.ItemBinding;

import adapters2.ContentAdapter;

import app.recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final TextView primaryText;
    public final ContentAdapter presenter;
    public final TextView secondaryText;

    public ItemViewHolder(ContentAdapter contentAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.presenter = contentAdapter;
        TextView primaryText = itemBinding.title;
        this.primaryText = primaryText;
        TextView secondaryText = itemBinding.subtitle;
        this.secondaryText = secondaryText;
        // Only the title gets a click listener, and that listener is built with this holder; the
        // subtitle has none.
        primaryText.setOnClickListener(new SwitchClickListener(16, this));
    }
}
