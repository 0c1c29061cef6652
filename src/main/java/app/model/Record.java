/*
 * Abstract Realm model base whose subclasses supply the accessors; equals treats two records as
 * equal exactly when their getKey values are equal, ignoring event, dates, priority and label.
 */
package app.model;

import io.realm.RealmModel;

import java.util.Date;

public abstract class Record implements RealmModel {

    public abstract Event getEvent();

    public abstract Date getUpdated();

    public abstract String getKey();

    public abstract int getPriority();

    public abstract Date getCreated();

    public abstract String getLabel();

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Record))
            return false;
        Record record = (Record) o;
        return getKey().equals(record.getKey());
    }
}
