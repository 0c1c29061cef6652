/*
 * View holder for a duration row of MinutePickerAdapter. A tap toggles the adapter's
 * selectedPosition and reports the choice to the ReminderPicker held by the adapter's ClickHandler
 * listener. The picker's listener receives -1 when the selection is cleared, or the chosen
 * duration in minutes.
 */
package picker;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.features.custom_view.timepicker.ReminderPicker;

import app.json.ClickHandler;

import java.time.LocalTime;

import app.journal.binding.HourBinding;

import timepicker.MinuteSelectListener;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ReminderViewHolder extends ViewHolder implements View.OnClickListener {
    public final TextView minuteView;
    public final MinutePickerAdapter adapter;
    public ReminderViewHolder(MinutePickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.minuteView = (TextView)HourBinding.bind(itemView).hourText;
        this.minuteView.setOnClickListener((View.OnClickListener)this);
        itemView.setOnClickListener((View.OnClickListener)this);
    }

    public final void onClick(View view) {
        int prevPosition = adapter.selectedPosition;
        // A tap on the row that is already selected gives -1; otherwise the tapped position
        // becomes the selection.
        adapter.selectedPosition = this.getAdapterPosition() == prevPosition ? -1 : this.getAdapterPosition();
        adapter.notifyItemChanged(prevPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        ClickHandler handler = (ClickHandler) adapter.listener;
                if (handler != null) {
                    if (adapter.selectedPosition == -1) {
                        MinuteSelectCallback listener = ((ReminderPicker) handler.target).minuteSelectListener;
                        // With no listener registered, a tap changes only the highlighting.
                        if (listener != null) {
                            ((MinuteSelectListener) listener).onMinuteSelected(-1);
                        }


                    } else {
                        // The index is read back from the picker's adapter, so reminderTimes must
                        // line up with that adapter's items.
                        LocalTime reminderTime = (LocalTime)((ReminderPicker) handler.target).reminderTimes.get(((ReminderPicker) handler.target).adapter.selectedPosition);
                        // Hours and minutes fold into one count: for example, 01:30 gives 90 and
                        // 02:00 gives 120.
                        int minutesFromMidnight = reminderTime.getMinute() + (reminderTime.getHour() * 60);
                        MinuteSelectCallback listener = ((ReminderPicker) handler.target).minuteSelectListener;
                        if (listener != null) {
                            ((MinuteSelectListener) listener).onMinuteSelected(minutesFromMidnight);
                        }

                    }
        }

    }
}
