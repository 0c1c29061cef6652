package app.reminder;

import java.util.Objects;

import app.model.Reminder;

/**
 * A journal ("tag") as the screens hold it, read from its Realm row (app.model.Reminder).
 * Two tags are the same journal when their uids match.
 */
public class Tag {
    public String id;
    public String uid;
    public String tagId;
    public String name;
    public int order;
    public int position;
    /** Creation date, the key journals are sorted by for the oldest-first order. */
    public Object value;
    public boolean editable = true;

    public Tag() {
    }

    public Tag(Reminder reminder) {
        uid = reminder.getCode();
        id = uid;
        tagId = uid;
        name = reminder.getText();
        order = reminder.getPriority();
        position = order;
        value = reminder.getCreated();
        // The default journal cannot be renamed or deleted.
        editable = !"my_day".equals(uid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        return Objects.equals(uid, ((Tag) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }

    @Override
    public String toString() {
        return name;
    }
}
