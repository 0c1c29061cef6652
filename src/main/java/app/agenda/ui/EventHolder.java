/*
 * Builds the binding for an event row once and attaches an EntryClickListener to three views: the
 * ImageView u with mode 0, the TextView y with mode 1 and the TextView A with mode 2. It also
 * hides z. AgendaAdapter fills the texts on each bind.
 */
package app.agenda.ui;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class EventHolder extends BaseViewHolder {
    public final AgendaAdapter adapter;
    public final b_2 binding;

    public EventHolder(AgendaAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        final var ui = b_2.c(view);
        this.binding = ui;
        ((ImageView) ui.u).setOnClickListener(new EntryClickListener(this, 0));
        ((TextView) ui.y).setOnClickListener(new EntryClickListener(this, 1));
        ((TextView) ui.z).setVisibility(View.GONE);
        ((TextView) ui.A).setOnClickListener(new EntryClickListener(this, 2));
    }
}
