package picker;

/** Told the reminder offset (in minutes before the entry) picked in the ReminderPicker. */
public interface MinuteSelectCallback {
    void onMinuteSelected(int minute);
}
