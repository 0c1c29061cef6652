/*
 * Handles taps on the views of one EventHolder, with mode telling which view was tapped. Mode 0
 * forwards the row under the holder to the adapter's clickListener. Mode 2 toggles that row in the
 * adapter's selected list and redraws it.
 */
package app.agenda.ui;

import android.view.View;

import androidx.lifecycle.e0_2;

import java.util.List;

import events.ClickCallback;

import app.pending.RowBase;

public final class EntryClickListener implements View.OnClickListener {
    public final int mode;
    public final EventHolder holder;

    public EntryClickListener(EventHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        EventHolder eventHolder = this.holder;
        switch (mode) {
            case 0:
                AgendaAdapter agendaAdapter = eventHolder.adapter;
                ClickCallback clickCallback = agendaAdapter.clickListener;
                if (clickCallback != null) {
                    // The position is read at click time, so the row passed on matches the
                    // holder's current position.
                    clickCallback.onEntryClick((RowBase) agendaAdapter.items.get(eventHolder.getPosition()));
                    return;
                }
                return;
            case 1:
                eventHolder.adapter.getClass();
                return;
            default:
                AgendaAdapter agendaAdapter2 = eventHolder.adapter;
                RowBase rowBase = (RowBase) agendaAdapter2.items.get(eventHolder.getPosition());
                e0_2 selected = agendaAdapter2.selectedEntries;
                // The list from d() is changed in place: the row is added when absent and removed
                // when present, so two taps restore the list.
                if (((List) selected.d()).contains(rowBase)) {
                    ((List) selected.d()).remove(rowBase);
                } else {
                    ((List) selected.d()).add(rowBase);
                }
                agendaAdapter2.notifyItemChanged(eventHolder.getPosition());
                // j is handed the same, already changed list after the row has been redrawn.
                selected.j((List) selected.d());
                return;
        }
    }
}
