/*
 * Realm model keyed by uid, read back through getUsername, that holds a bio, join and last-seen
 * dates and a login count. Construction sets the count to 1 after the proxy context step.
 * getAvatarUrl and getRank return fixed values, null and 0, instead of stored data, and equality
 * compares usernames only.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Profile implements RealmModel {
    public String bio;
    @PrimaryKey
    public String uid;
    public Date joinedAt, lastSeen;
    public int loginCount;

    public Profile() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection, so a freshly built profile reports a login count of 1,
        // not 0.
        initLoginCount();
    }

    public String getAvatarUrl() {
        return null;
    }

    public Date getJoinedAt() {
        return joinedAt;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Profile))
            return false;
        Profile profile = (Profile) o;
        return getUsername().equals(profile.getUsername());
    }

    public int getRank() {
        return 0;
    }

    public String getBio() {
        return bio;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public String getUsername() {
        return uid;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void initLoginCount() {
        this.loginCount = 1;
    }
}
