/*
 * Exposes a RealmResults query as an observable value. The constructor publishes the results at
 * once if they are already loaded. The shared listener subscribes to changes only while observers
 * are active, and on each change it republishes the same live list through dispatchList.
 */
package app.realm.livedata;

import androidx.lifecycle.LiveData;


import io.realm.RealmResults;

import java.util.List;

/**
 * LiveData that listens for changes of Realm query results while it has active observers.
 */
public final class RealmResultsLiveData extends androidx.lifecycle.a0_2 {
    public final RealmResults results;
    public final RealmResultsChangeListener listener = new RealmResultsChangeListener(this);

    public RealmResultsLiveData(RealmResults results) {
        RealmResults osResults = results;
        // Results from a closed Realm are rejected at construction, since no listener could ever
        // be attached to them.
        if (!osResults.isValid()) {
            throw new IllegalArgumentException("The provided RealmResults is no longer valid, the Realm instance it belongs to is closed. It can no longer be observed for changes.");
        }
        this.results = results;
        results.isValid();
        // Results that are not yet loaded leave the value unset until a change notification
        // delivers them.
        if (osResults.isLoaded()) {
            dispatchList(results);
        }
    }

    @Override
    public final void onActive() {
        RealmResults results = this.results;
        if (results.isValid()) {
            RealmResultsChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            results.addChangeListener(listener);
        }
    }

    @Override
    public final void onInactive() {
        RealmResults results = this.results;
        if (results.isValid()) {
            RealmResultsChangeListener listener = this.listener;
            results.removeChangeListener(listener);
            results.removeChangeListener(listener);
        }
    }

    @Override
    public final void setValue(Object value) {
        super.setValue((List) value);
    }

    /**
     * This is the single entry point for both the constructor and the change listener. Under
     * LiveData rules, setValue must run on the main thread.
     */
    public final void dispatchList(List list) {
        super.setValue(list);
    }
}
