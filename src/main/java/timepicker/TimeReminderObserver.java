/*
 * Observes two LiveData of SetTimeReminderDialog, with kind choosing which one. Kind 0 follows the
 * chosen time and restyles the time label. Any other kind follows the selected reminder and moves
 * the picker to that reminder's lead time.
 */
package timepicker;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.reminder.ReminderInfo;

import app.zalroto.journal.R;
import app.zalroto.journal.features.custom_view.timepicker.ReminderPicker;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public final class TimeReminderObserver implements Observer {
    /**
     * 0 reacts to timeData; every other value reacts to selectedData as a ReminderInfo.
     */
    public final int kind;
    public final SetTimeReminderDialog target;

    public TimeReminderObserver(SetTimeReminderDialog setTimeReminderDialog, int i) {
        this.kind = i;
        this.target = setTimeReminderDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        SetTimeReminderDialog setTimeReminderDialog = this.target;
        switch (i) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // With a time set, the label shows it as HH:mm in the accent colour with the
                // coloured outline.
                if (localDateTime != null) {
                    ((TextView) setTimeReminderDialog.binding3.timeView).setTextColor(ColorStateList.valueOf(setTimeReminderDialog.accentColor));
                    ((TextView) setTimeReminderDialog.binding3.timeView).setText(localDateTime.format(DateTimeFormatter.ofPattern("HH:mm")));
                    ((TextView) setTimeReminderDialog.binding3.timeView).setBackgroundResource(R.drawable.rounded_button_stroke_colored);
                    return;
                }
                ((TextView) setTimeReminderDialog.binding3.timeView).setTextColor(ColorStateList.valueOf(setTimeReminderDialog.getContext().getColor(R.color.black)));
                ((TextView) setTimeReminderDialog.binding3.timeView)
                        .setText(((LocalDateTime) setTimeReminderDialog.viewModel.statusData.getValue()).format(DateTimeFormatter.ofPattern("HH:mm")));
                ((TextView) setTimeReminderDialog.binding3.timeView).setBackgroundResource(R.drawable.rounded_button_stroke);
                // Clearing the time also resets the lead time to -1, so dismissing then takes the
                // no-alarm branch.
                setTimeReminderDialog.viewModel.elapsedSeconds.setValue(-1);
                return;
            default:
                ReminderInfo reminderInfo = (ReminderInfo) obj;
                if (reminderInfo != null) {
                    if (setTimeReminderDialog.viewModel.timeData.getValue() != null) {
                        // Counts the minutes from the reminder's time to the chosen time and
                        // splits them into hours and minutes. For example, 08:45 to 09:00 gives
                        // 15, which becomes 00:15. LocalTime.of accepts only hours 0 to 23 and
                        // minutes 0 to 59, so the gap must fall within 0 to 1439 minutes.
                        long between = ChronoUnit.MINUTES.between(reminderInfo.time, (Temporal) setTimeReminderDialog.viewModel.timeData.getValue());
                        ((ReminderPicker) setTimeReminderDialog.binding3.pickerView).setTimeReminder(LocalTime.of((int) (between / 60), (int) (between % 60)));
                    }
                } else {
                    // A null reminder leaves the picker as it is.
                    int i2 = SetTimeReminderDialog.DEFAULT_VALUE;
                    setTimeReminderDialog.getClass();
                }
                return;
        }
    }
}
