package f6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.ui.date.DateSelectListener;
import calendar.SwitchClickListener;

/**
 * The time-of-day picker (opened by SetTimeReminderDialog through SwitchClickListener 24): an hour
 * wheel over hourItems and a minute wheel over minuteItems, starting at time. OK hands the chosen
 * time to listener and closes; tapping the time at the top opens the clock dialog for an exact
 * time (SwitchClickListener 23, which answers through TimePickerListener).
 */
public class TimePickerFragment extends DialogFragment {
    public final int kind;
    public LocalTime time;
    public List hourItems = new ArrayList();
    public List minuteItems = new ArrayList();
    public DateSelectListener listener;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public TextView timeView;

    /** For the fragment manager, which recreates the dialog by its no-argument constructor. */
    public TimePickerFragment() {
        this(0);
    }

    public TimePickerFragment(int kind) {
        this.kind = kind;
        this.time = LocalTime.now().withNano(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers pass empty lists: every hour of the day, and the minutes in steps of five.
        if (hourItems.isEmpty()) {
            for (int hour = 0; hour < 24; hour++) {
                hourItems.add(LocalTime.of(hour, 0));
            }
        }
        if (minuteItems.isEmpty()) {
            for (int minute = 0; minute < 60; minute += 5) {
                minuteItems.add(LocalTime.of(0, minute));
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        timeView = new TextView(requireContext());
        timeView.setGravity(Gravity.CENTER);
        timeView.setTextSize(28);
        timeView.setPadding(0, 32, 0, 16);
        timeView.setOnClickListener(new SwitchClickListener(23, this));
        root.addView(timeView);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        hourPicker = wheel(hourItems, "HH");
        minutePicker = wheel(minuteItems, "mm");
        wheels.addView(hourPicker);
        wheels.addView(minutePicker);
        root.addView(wheels);
        showTime(time);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            time = chosenTime();
            timeView.setText(time.format(DateTimeFormatter.ofPattern("HH:mm")));
        };
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        return new AlertDialog.Builder(requireContext())
                .setView(root)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> select(chosenTime()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker wheel(List items, String pattern) {
        NumberPicker picker = new NumberPicker(requireContext());
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((LocalTime) items.get(i)).format(DateTimeFormatter.ofPattern(pattern));
        }
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        return picker;
    }

    /** Puts the wheels on the item nearest to (at or before) the given time. */
    public void showTime(LocalTime value) {
        if (value == null) {
            value = LocalTime.now().withNano(0);
        }
        int hourIndex = 0;
        for (int i = 0; i < hourItems.size(); i++) {
            if (((LocalTime) hourItems.get(i)).getHour() <= value.getHour()) {
                hourIndex = i;
            }
        }
        int minuteIndex = 0;
        for (int i = 0; i < minuteItems.size(); i++) {
            if (((LocalTime) minuteItems.get(i)).getMinute() <= value.getMinute()) {
                minuteIndex = i;
            }
        }
        hourPicker.setValue(hourIndex);
        minutePicker.setValue(minuteIndex);
        timeView.setText(value.format(DateTimeFormatter.ofPattern("HH:mm")));
    }

    public LocalTime chosenTime() {
        return LocalTime.of(((LocalTime) hourItems.get(hourPicker.getValue())).getHour(),
                ((LocalTime) minuteItems.get(minutePicker.getValue())).getMinute());
    }

    /** The time is kept, the listener is told and the picker closes. */
    public void select(LocalTime value) {
        this.time = value;
        if (listener != null) {
            listener.onSelected(value);
        }
        dismiss();
    }
}
