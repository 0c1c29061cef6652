/*
 * Maps a file item to its Realm row by key. Mode 0 returns the Message2 for a LocalFileItem, and
 * any other mode returns the Contact for a CachedFileItem. findFirst returns null when no row has
 * that uid, so callers must handle null.
 */
package app.database;

import app.journal.model.BaseItem;
import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.model.Contact;
import app.model.Message2;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.function.Function;

public final class RealmLookup implements Function {
    public final int mode;
    public final Realm realm;

    public RealmLookup(Realm realm, int mode) {
        this.mode = mode;
        this.realm = realm;
    }

    @Override
    public final Object apply(Object k) {
        switch (this.mode) {
            case 0: {
                BaseItem baseItem = (LocalFileItem) k;
                RealmQuery query = this.realm.where(Message2.class);
                query.equalTo("uid", baseItem.key);
                return (Message2) query.findFirst();
            }
            default: {
                BaseItem baseItem = (CachedFileItem) k;
                RealmQuery query = this.realm.where(Contact.class);
                query.equalTo("uid", baseItem.key);
                return (Contact) query.findFirst();
            }
        }
    }
}
