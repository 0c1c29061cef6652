/*
 * Repository subclass that only forwards the application and Realm to its superclass constructor.
 */
package app.database;

import android.app.Application;

import io.realm.Realm;

public final class RealmInitializer extends TopicItemRepository {

    public RealmInitializer(Application application, Realm realm) {
        super(application, realm);
    }

}
