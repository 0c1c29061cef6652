package f6;

import java.time.LocalTime;

import app.ui.date.DateSelectListener;

/** Answer of the clock dialog opened from a TimePickerFragment: that exact time is the picker's choice. */
public final class TimePickerListener implements DateSelectListener {
    public final TimePickerFragment picker;

    public TimePickerListener(TimePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public void onSelected(Object value) {
        picker.select((LocalTime) value);
    }
}
