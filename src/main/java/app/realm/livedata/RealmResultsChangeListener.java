/*
 * Relays each RealmResults change notification to its RealmResultsLiveData, which republishes the
 * updated results list as the value.
 */
package app.realm.livedata;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RealmResultsChangeListener implements RealmChangeListener {
    public final RealmResultsLiveData liveData;

    public RealmResultsChangeListener(RealmResultsLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChange(Object results) {
        liveData.dispatchList((RealmResults) results);
    }
}
