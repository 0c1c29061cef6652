/*
 * Abstract Realm model base whose subclasses supply the owner, status, event, note, tag and due
 * date; equals counts two tasks as equal when their getTag values are equal, whatever the other
 * fields hold.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmList;

import java.util.Date;

public abstract class Task implements RealmModel {
    public abstract RealmList getOwner();
    public abstract Event getEvent();
    public abstract String getNote();
    public abstract String getTag();
    public abstract Date getDueDate();
    public abstract RealmList getStatus();

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Task))
            return false;
        Task task = (Task) o;
        return getTag().equals(task.getTag());
    }
}
