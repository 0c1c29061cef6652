package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Contacts are identified by email. Version, phone, names, address and birthday play no part in
 * equality.
 */
public class Contact implements RealmModel {
    public long version;
    public String email, phone, fullName, nickname, address;
    public Date birthday;

    public Contact() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null email on this contact throws NullPointerException, while a null email on the other
     * contact simply compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Contact))
            return false;
        Contact contact = (Contact) o;
        return getEmail().equals(contact.getEmail());
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public long getVersion() {
        return version;
    }

    public String getFullName() {
        return fullName;
    }
}
