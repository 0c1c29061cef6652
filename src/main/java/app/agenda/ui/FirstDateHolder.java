/*
 * Keeps the DatePickerBinding of a first-date header so AgendaAdapter.onBindViewHolder can set its
 * date text and colour on each bind. Its onClick reacts only to a view whose id is lnEvent.
 */
package app.agenda.ui;

import android.view.View;

import app.zalroto.journal.R;

import app.journal.binding.DatePickerBinding;

import app.recycler.BaseViewHolder;

public final class FirstDateHolder extends BaseViewHolder implements View.OnClickListener {
    public final AgendaAdapter adapter;
    public final DatePickerBinding binding;

    public FirstDateHolder(AgendaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        DatePickerBinding bind = DatePickerBinding.bind(view);
        this.binding = bind;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lnEvent) {
            adapter.getClass();
        }
    }
}
