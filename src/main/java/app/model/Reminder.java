/*
 * Realm model keyed by uid, exposed as getCode, that stores a text, a priority and three dates
 * behind renamed getters and setters: getFireAt and setFireAt use updatedAt, getDismissedAt and
 * setDismissedAt use dateTimeStamp, getText and setText use name, getPriority and setPriority use
 * order. Its schedule field is a backlink that Realm fills with the Workspace objects whose
 * journal field points at this reminder.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.LinkingObjects;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Reminder implements RealmModel {
    /**
     * The name "journal" must match the Workspace field; this field is only read, never written by
     * the app.
     */
    @LinkingObjects("journal")
    public final RealmResults<Workspace> schedule;
    public Date dateTimeStamp, updatedAt, createdAt;

    public int order;
    public String name;
    @PrimaryKey
    public String uid;

    public Reminder() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Java requires the final field to be assigned once; null is what an unmanaged reminder
        // keeps.
        schedule = null;
    }

    public Date getCreated() {
        return createdAt;
    }

    public Date getDismissedAt() {
        return dateTimeStamp;
    }

    public Date getFireAt() {
        return updatedAt;
    }

    public RealmResults getSchedule() {
        return schedule;
    }

    public int getSnoozeCount() {
        // Returns a fixed 0, because no snooze count is stored.
        return 0;
    }

    public String getText() {
        return name;
    }

    public int getPriority() {
        return order;
    }

    public String getCode() {
        return uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Reminder))
            return false;
        Reminder reminder = (Reminder) o;
        // Only uid decides equality; text, dates and priority play no part.
        return getCode().equals(reminder.getCode());
    }

    public void setDismissedAt(Date dismissedAt) {
        this.dateTimeStamp = dismissedAt;
    }

    public void setFireAt(Date fireAt) {
        this.updatedAt = fireAt;
    }

    public void setText(String text) {
        this.name = text;
    }

    public void setPriority(int priority) {
        this.order = priority;
    }
}
