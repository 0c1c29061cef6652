/*
 * Holder for the last-date header row. It binds the view through ItemBinding only to register
 * itself as the root's click listener, and AgendaAdapter sets nothing on it while binding.
 */
package app.agenda.ui;

import android.view.View;

import app.journal.binding.ItemBinding;

import app.recycler.BaseViewHolder;

public final class LastDateHolder extends BaseViewHolder implements View.OnClickListener {
    public final AgendaAdapter adapter;

    public LastDateHolder(AgendaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ItemBinding binding = ItemBinding.bind(view);
        binding.root.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        adapter.getClass();
    }
}
