package app.realm.livedata;

import io.realm.c0_2;
import io.realm.v1_2;

public final class RealmResultsChangeListener implements c0_2 {
    public final RealmResultsLiveData liveData;

    public RealmResultsChangeListener(RealmResultsLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Each call pushes the received results into the owning LiveData as its new list value.
     */
    @Override
    public final void a(Object results) {
        liveData.dispatchList((v1_2) results);
    }
}
