package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Message fields are public, and getters simply return them.
 */
public class Message2 implements RealmModel {
    public String sender, subject, body, thread;
    public Date sentAt;
    public long size;

    public Message2() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getSentAt() {
        return sentAt;
    }

    public String getBody() {
        return body;
    }

    public long getSize() {
        return size;
    }

    /**
     * Equality compares only the sender, so two messages from one sender are equal whatever their
     * subject or body. A null sender throws NullPointerException.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Message2))
            return false;
        Message2 message = (Message2) o;
        return getSender().equals(message.getSender());
    }

    public String getSubject() {
        return subject;
    }

    public String getSender() {
        return sender;
    }

    public String getThread() {
        return thread;
    }
}
