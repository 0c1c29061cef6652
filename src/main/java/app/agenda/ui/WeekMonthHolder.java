/*
 * Keeps the WeekDateBinding of an item_view_date_week_month header so
 * AgendaAdapter.onBindViewHolder can set the text and colour of dateText. Its onClick reacts only
 * to a view whose id is lnEvent.
 */
package app.agenda.ui;

import android.view.View;

import app.zalroto.journal.R;

import dateheader.WeekDateBinding;

import app.recycler.BaseViewHolder;

public final class WeekMonthHolder extends BaseViewHolder implements View.OnClickListener {
    public final AgendaAdapter adapter;
    public final WeekDateBinding binding;

    public WeekMonthHolder(AgendaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        WeekDateBinding bind = WeekDateBinding.bind(view);
        this.binding = bind;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lnEvent) {
            adapter.getClass();
        }
    }
}
