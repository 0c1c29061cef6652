package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Note implements RealmModel {
    public String title, body, author;
    public Date updatedAt;

    public Note() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getBody() {
        return body;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Overriding only to mark equals final. Notes stay equal only to themselves, by reference.
     */
    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    public String getTitle() {
        return title;
    }

    /**
     * This constructor leaves every field at its default value.
     */
    public Note(int i) {
    }
}
