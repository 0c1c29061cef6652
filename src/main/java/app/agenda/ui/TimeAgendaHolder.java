/*
 * Keeps the CalendarHolder binding of a time row so AgendaAdapter.onBindViewHolder can set its
 * time text, its colour and the container's visibility. It also registers itself as the
 * container's click listener.
 */
package app.agenda.ui;

import android.view.View;
import android.widget.LinearLayout;

import calendar.CalendarHolder;

import app.recycler.BaseViewHolder;

public final class TimeAgendaHolder extends BaseViewHolder implements View.OnClickListener {
    public final AgendaAdapter adapter;
    public final CalendarHolder binding;

    public TimeAgendaHolder(AgendaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.binding = CalendarHolder.bind(view);
        ((LinearLayout) this.binding.container).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        adapter.getClass();
    }
}
