/*
 * Realm model with no primary key that holds a user id, an access token, a refresh token and an
 * expiry date. Only the token and the expiry have setters. getLocale, getSource and getDeviceId
 * always return null and getVersion always returns 0, since no field backs them.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Session implements RealmModel {
    public String userId, token, refreshToken;
    public Date expiry;

    public Session() {
        // A Realm proxy subclass needs its object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getLocale() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getExpiry() {
        return expiry;
    }

    public String getDeviceId() {
        return null;
    }

    public int getVersion() {
        return 0;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpiry(Date expiry) {
        // The date is stored as given; no check against the current time is made here.
        this.expiry = expiry;
    }
}
