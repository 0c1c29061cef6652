/*
 * Realm model stored under the table name "ImageEntity" whose getters give the stored columns
 * contact-style names: getEmail reads the uid primary key, getPhone reads type, getNickname reads
 * url, getAddress reads directory, getBirthday reads dateTimeCreated and getVersion reads
 * fileSize. Identity rests on uid alone, since equals and hashCode both go through getEmail.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass(name = "ImageEntity")
public class Contact implements RealmModel {
    public long fileSize;
    public String type, name, url, directory;
    @PrimaryKey
    public String uid;
    public Date dateTimeCreated;

    public Contact() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Contact))
            return false;
        Contact contact = (Contact) o;
        // Only uid decides equality, so two contacts with the same key are equal even when name,
        // type or dates differ.
        return getEmail().equals(contact.getEmail());
    }

    @Override
    public final int hashCode() {
        String email = getEmail();
        // A null uid hashes to 0 here instead of throwing.
        return email == null ? 0 : email.hashCode();
    }

    public Date getBirthday() {
        return dateTimeCreated;
    }

    public String getPhone() {
        return type;
    }

    public String getNickname() {
        return url;
    }

    public String getAddress() {
        return directory;
    }

    public String getEmail() {
        return uid;
    }

    public long getVersion() {
        return fileSize;
    }

    public String getFullName() {
        return name;
    }
}
