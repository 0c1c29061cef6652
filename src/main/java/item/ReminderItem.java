package item;

import app.model.Reminder;
import app.reminder.Tag;

/**
 * A journal and the number of entries in it, a row of the tag statistics list. It is a Tag, so
 * the list's diff (themepicker.ItemCallback 3) compares its rows as journals by name.
 */
public class ReminderItem extends Tag {
    public int scheduleCount;

    public ReminderItem(Reminder reminder) {
        super(reminder);
    }
}
