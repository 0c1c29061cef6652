package app.realm.livedata;

import androidx.lifecycle.a0_2;

import capabilities.ThreadCapabilities;

import io.realm.e_2;
import io.realm.i0_2;
import io.realm.internal.OsResults;
import io.realm.v1_2;

import java.util.List;

/**
 * LiveData that listens for changes of Realm query results while it has active observers.
 */
public final class RealmResultsLiveData extends a0_2 {
    public final v1_2 results;
    public final RealmResultsChangeListener listener = new RealmResultsChangeListener(this);

    /**
     * Results whose Realm is already closed are rejected because they can no longer be observed.
     */
    public RealmResultsLiveData(v1_2 results) {
        OsResults osResults = results.t;
        if (!osResults.i()) {
            throw new IllegalArgumentException("The provided RealmResults is no longer valid, the Realm instance it belongs to is closed. It can no longer be observed for changes.");
        }
        this.results = results;
        results.s.b();
        // When osResults.v is set, the current list becomes the value at once rather than waiting
        // for the first change.
        if (osResults.v) {
            dispatchList(results);
        }
    }

    @Override
    public final void g() {
        i0_2 results = this.results;
        // Once the results are invalid, nothing is registered, so a closed Realm never gets a
        // listener.
        if (results.t.i()) {
            RealmResultsChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            e_2 realm = results.s;
            realm.b();
            ((ThreadCapabilities) realm.w.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
            results.t.a(results, listener);
        }
    }

    @Override
    public final void h() {
        v1_2 results = this.results;
        // Invalid results skip both removal calls.
        if (results.t.i()) {
            RealmResultsChangeListener listener = this.listener;
            results.h(listener, true);
            results.t.l(results, listener);
        }
    }

    @Override
    public final void j(Object value) {
        super.j((List) value);
    }

    /**
     * Calls super.j directly, so the override above is not involved.
     */
    public final void dispatchList(List list) {
        super.j(list);
    }
}
