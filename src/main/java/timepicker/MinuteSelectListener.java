/*
 * Passes picker events into the view model of the owning SetTimeReminderDialog. A minute pick sets
 * the lead time in seconds. A time-of-day pick is combined with the date in statusData to form
 * timeData.
 */
package timepicker;

import app.zalroto.journal.features.custom_view.timepicker.ReminderPicker;

import java.time.LocalDateTime;
import java.time.LocalTime;

import app.ui.date.DateSelectListener;

import picker.MinuteSelectCallback;

import app.timeline.ElapsedTimeViewModel;

public final class MinuteSelectListener implements MinuteSelectCallback, DateSelectListener {
    public final SetTimeReminderDialog owner;

    public MinuteSelectListener(SetTimeReminderDialog setTimeReminderDialog) {
        this.owner = setTimeReminderDialog;
    }

    /**
     * Stores the lead time in seconds, for example 15 becomes 900. Without a chosen time it stores
     * -1 instead. The dialog's onDismiss treats any negative value as "no alarm".
     */
    public final void onMinuteSelected(int minute) {
        SetTimeReminderDialog setTimeReminderDialog = this.owner;
        if (setTimeReminderDialog.viewModel.timeData.getValue() != null) {
            setTimeReminderDialog.viewModel.elapsedSeconds.setValue(Integer.valueOf(minute * 60));
        } else {
            setTimeReminderDialog.viewModel.elapsedSeconds.setValue(-1);
        }
    }

    @Override
    public final void onSelected(Object obj) {
        LocalTime localTime = (LocalTime) obj;
        SetTimeReminderDialog setTimeReminderDialog = this.owner;
        // Clearing the time also clears the lead time to -1 and resets the picker, so a stale
        // offset cannot outlive its time.
        if (localTime == null) {
            setTimeReminderDialog.viewModel.timeData.setValue(null);
            setTimeReminderDialog.viewModel.elapsedSeconds.setValue(-1);
            ((ReminderPicker) setTimeReminderDialog.binding3.pickerView).setTimeReminder(null);
            return;
        }
        ElapsedTimeViewModel elapsedTimeViewModel = setTimeReminderDialog.viewModel;
        // Keeps the date from statusData and swaps in only the picked time. For example,
        // 2024-05-03T10:00 with 09:30 gives 2024-05-03T09:30. statusData must hold a value, or the
        // call fails.
        elapsedTimeViewModel.timeData.setValue(((LocalDateTime) elapsedTimeViewModel.statusData.getValue()).with(localTime));
    }
}
