package item;

import app.model.Reminder;

/** A journal and the number of entries in it, a row of the tag statistics list. */
public class ReminderItem {
    public String id;
    public String uid;
    public String name;
    public int scheduleCount;

    public ReminderItem(Reminder reminder) {
        this.uid = reminder.getCode();
        this.id = this.uid;
        this.name = reminder.getText();
    }
}
