/*
 * Abstract Realm model base whose subclasses supply the event accessors, while equals here treats
 * two events as equal exactly when their getCode values are equal, whatever their dates, title or
 * color.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmList;

import java.util.Date;

public abstract class Event implements RealmModel {

    public abstract Date getStart();

    public abstract Date getEnd();

    public abstract RealmList getCategory();

    public abstract RealmList getReminder();

    public abstract String getTitle();

    public abstract int getColor();

    public abstract String getCode();


    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Event))
            return false;
        Event event = (Event) o;
        return getCode().equals(event.getCode());
    }
}
