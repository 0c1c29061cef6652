package app.realm.livedata;

import io.realm.p1_2;

/**
 * Holds the LiveData it was created for and keeps no other state.
 */
public final class RealmObjectChangeListener implements p1_2 {
    public final RealmObjectLiveData liveData;

    public RealmObjectChangeListener(RealmObjectLiveData liveData) {
        this.liveData = liveData;
    }
}
