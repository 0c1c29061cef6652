/*
 * Shows a fixed, single-column list of reminder offsets, from zero minutes up to six hours, as a
 * RecyclerView whose MinutePickerAdapter keeps the selected position. setTimeReminder turns a
 * LocalTime into its list index and refreshes the affected rows. Taps go through a ClickHandler
 * built with this view, and setOnSelectMinuteListener stores the callback in a public field.
 */
package app.zalroto.journal.features.custom_view.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.json.ClickHandler;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;

import picker.MinutePickerAdapter;
import picker.MinuteSelectCallback;

public class ReminderPicker extends RecyclerView {
    /**
     * Holds ten entries in ascending order, and list positions are adapter positions, so
     * setTimeReminder can only select a value equal to one of these.
     */
    public final ArrayList<LocalTime> reminderTimes = new ArrayList<>();
    public final MinutePickerAdapter adapter;
    public MinuteSelectCallback minuteSelectListener;

    public ReminderPicker(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        reminderTimes.addAll(Arrays.asList(
                LocalTime.of(0,0),
                LocalTime.of(0,5),
                LocalTime.of(0,10),
                LocalTime.of(0,15),
                LocalTime.of(0,30),
                LocalTime.of(0,45),
                LocalTime.of(1,0),
                LocalTime.of(2,0),
                LocalTime.of(3,0),
                LocalTime.of(6,0)
        ));

        setLayoutManager(new GridLayoutManager(getContext(), 1));

        adapter = new MinutePickerAdapter(1, reminderTimes);
        setAdapter(adapter);

        adapter.listener = new ClickHandler(13, this);
    }

    public void setTimeReminder(LocalTime reminder) {
        // indexOf compares with LocalTime.equals, so 0:30 gives index 4; a time not in the list
        // gives -1, which then becomes selectedPosition.
        int index = reminderTimes.indexOf(reminder);
        switch (adapter.mode) {
            case 0:
                adapter.selectedPosition = index;
                adapter.notifyItemChanged(index);
                adapter.notifyItemChanged(index);
                break;
            default:
                {
                    // Other modes also rebind the row that held the old selection; moving from
                    // index 2 to index 6 notifies both 2 and 6.
                    int previous = adapter.selectedPosition;
                    adapter.selectedPosition = index;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(index);
                    break;
                }
        }
    }

    public void setOnSelectMinuteListener(MinuteSelectCallback minuteSelectListener) {
        this.minuteSelectListener = minuteSelectListener;
    }
}
