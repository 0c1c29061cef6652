/*
 * Realm model stored as "DocumentEntity" whose getters give the stored columns message-style
 * names: getSubject reads url, getBody reads directory, getThread reads name, getSentAt reads
 * dateTimeCreated and getSender reads the uid primary key.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass(name = "DocumentEntity")
public class Message2 implements RealmModel {
    public String url, directory, name;
    @PrimaryKey
    public String uid;
    public Date dateTimeCreated;
    public long fileSize;

    public Message2() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getSentAt() {
        return dateTimeCreated;
    }

    public String getBody() {
        return directory;
    }

    public long getSize() {
        return fileSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Message2))
            return false;
        Message2 message = (Message2) o;
        // Only uid, read through getSender, decides equality, so body, size and dates play no
        // part.
        return getSender().equals(message.getSender());
    }

    public String getSubject() {
        return url;
    }

    public String getSender() {
        return uid;
    }

    public String getThread() {
        return name;
    }
}
