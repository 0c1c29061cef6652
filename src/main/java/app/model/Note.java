/*
 * Realm model keyed by uid whose getters rename its columns: getTitle reads url, getBody reads
 * summary, getAuthor reads uid and getUpdatedAt reads datetimeCreated.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Note implements RealmModel {
    public String url, summary;
    @PrimaryKey
    public String uid;
    public Date datetimeCreated;

    public Note() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getUpdatedAt() {
        return datetimeCreated;
    }

    public String getBody() {
        return summary;
    }

    public String getAuthor() {
        return uid;
    }

    @Override
    public final boolean equals(Object o) {
        // Delegates to Object.equals, so only the same instance compares equal, even when two
        // notes share a uid.
        return super.equals(o);
    }

    public String getTitle() {
        return url;
    }

    /**
     * Leaves every field at its default and runs none of the no-argument constructor's steps; the
     * int argument is not read.
     */
    public Note(int i) {
    }
}
