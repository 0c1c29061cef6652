/*
 * Wraps a managed Realm object as LiveData whose value is the object itself. A change listener is
 * attached in onActive and detached in onInactive, so Realm notifications reach observers only
 * while at least one is active. Both methods act on getValue(), so a value and the listener field
 * must be set before the first observer becomes active.
 */
package app.realm.livedata;

import androidx.lifecycle.LiveData;


import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * LiveData that listens for changes of a managed Realm object while it has active observers.
 */
public final class RealmObjectLiveData extends LiveData {
    public RealmObjectChangeListener listener;

    @Override
    public final void onActive() {
        RealmModel model = (RealmModel) getValue();
        // A null value or an invalid object, such as one that was deleted or whose Realm is
        // closed, is skipped without registering anything.
        if (model != null && RealmObject.isValid(model)) {
            RealmObjectChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            // Unmanaged objects throw here, so only objects obtained from a Realm can be observed.
            if (!RealmObject.isManaged(model)) {
                throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
            }
            RealmObject.addChangeListener(model, listener);
        }
    }

    @Override
    public final void onInactive() {
        RealmModel model = (RealmModel) getValue();
        if (model != null && RealmObject.isValid(model)) {
            RealmObjectChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            if (!RealmObject.isManaged(model)) {
                throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
            }
            RealmObject.removeChangeListener(model, listener);
        }
    }

    @Override
    public final void setValue(Object value) {
        super.setValue(value);
    }
}
