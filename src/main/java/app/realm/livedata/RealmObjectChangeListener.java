/*
 * Forwards each change of an observed Realm object into its RealmObjectLiveData, which republishes
 * that object as the new value so active observers receive it.
 */
package app.realm.livedata;

import io.realm.ObjectChangeSet;
import io.realm.RealmModel;

public final class RealmObjectChangeListener implements io.realm.RealmObjectChangeListener {
    public final RealmObjectLiveData liveData;

    public RealmObjectChangeListener(RealmObjectLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChange(RealmModel object, ObjectChangeSet changeSet) {
        liveData.setValue(object);
    }
}
