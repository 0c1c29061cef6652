/*
 * View holder for a time-of-day row of MinutePickerAdapter. A tap toggles the adapter's
 * selectedPosition, then pushes the chosen time, or null, into the host AgendaFragment and
 * refreshes it.
 */
package picker;

import android.view.View;
import android.widget.TextView;

import java.time.LocalTime;

import app.journal.binding.HourBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import agenda.AgendaFragment;
import agenda.PickerHost;

public final class MinuteViewHolder extends ViewHolder implements View.OnClickListener {
    public final TextView minuteView;
    public final MinutePickerAdapter adapter;
    public MinuteViewHolder(MinutePickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The text view comes from the shared hour layout binding.
        this.minuteView = (TextView)((View)HourBinding.bind(itemView).hourText);
        this.minuteView.setOnClickListener((View.OnClickListener)this);
        itemView.setOnClickListener((View.OnClickListener)this);
    }

    public final void onClick(View view) {
        int prevPosition = adapter.selectedPosition;
        adapter.selectedPosition = this.getAdapterPosition();
        // Tapping the row that is already selected clears the selection; both changed rows are
        // then redrawn.
        if (this.getAdapterPosition() == prevPosition) {
            adapter.selectedPosition = -1;
        }
        adapter.notifyItemChanged(prevPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        PickerHost host = (PickerHost) adapter.listener;
                if (host != null) {
                    int position = adapter.selectedPosition;
                    AgendaFragment agendaFragment = host.fragment;
                    // The adapter position indexes the fragment's own times list, so that list
                    // must match the adapter's items in order.
                    LocalTime current = position >= 0 ? (LocalTime)agendaFragment.times.get(position) : null;
                    agendaFragment.selectedTime = current;
                    agendaFragment.refresh();

        }

    }
}
