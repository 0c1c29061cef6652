/*
 * Holds one hour button for CalendarAdapter's hour mode and toggles the adapter's shared selection
 * when the button is tapped. It then redraws the old and new rows and passes the tapped time to an
 * optional Consumer2 listener.
 */
package picker;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;

import app.callback2.Consumer2;

import app.work.g0_2;

import java.time.LocalTime;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HourViewHolder extends ViewHolder implements View.OnClickListener {
    public final TextView hourView;
    public final CalendarAdapter adapter;
    public HourViewHolder(CalendarAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ConstraintLayout layout = (ConstraintLayout)itemView;
        int id;
        // Both views must be present. id keeps the last lookup tried, so the exception names
        // whichever view came back null.
        TextView tvHour = (TextView) g0_2.i(itemView, id = R.id.tvHour);
        if (tvHour != null) {
            if ((TextView) g0_2.i(itemView, id = R.id.tvNumber) != null) {
                this.hourView = tvHour;
                this.hourView.setOnClickListener((View.OnClickListener)this);
                itemView.setOnClickListener((View.OnClickListener)this);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onClick(View view) {
        LocalTime time = (LocalTime) adapter.items.get(this.getAdapterPosition());
        // The old selection's index is taken before selected changes, so that row can then be
        // redrawn without its highlight.
        int index = adapter.items.indexOf((LocalTime) adapter.selected);
        if (time.equals((LocalTime) adapter.selected)) {
            adapter.selected = null;
        } else {
            adapter.selected = time;
        }

        adapter.notifyItemChanged(index);
        adapter.notifyItemChanged(this.getAdapterPosition());

        Consumer2 listener = (Consumer2) adapter.listener;
        if (listener != null) {
            // The listener gets the tapped time even when the tap cleared the selection.
            listener.accept(time);
        }

    }
}
