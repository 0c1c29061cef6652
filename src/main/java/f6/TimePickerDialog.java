package f6;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import java.time.LocalTime;

import app.ui.date.DateSelectListener;

/**
 * The clock dialog for an exact time of day, started at time; the time set goes to listener.
 */
public class TimePickerDialog extends DialogFragment {
    public LocalTime time;
    public DateSelectListener listener;

    /** For the fragment manager, which recreates the dialog by its no-argument constructor. */
    public TimePickerDialog() {
        this(null);
    }

    public TimePickerDialog(LocalTime time) {
        this.time = time != null ? time : LocalTime.now().withNano(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(requireContext(), (view, hour, minute) -> {
            if (listener != null) {
                listener.onSelected(LocalTime.of(hour, minute));
            }
        }, time.getHour(), time.getMinute(), DateFormat.is24HourFormat(requireContext()));
    }
}
