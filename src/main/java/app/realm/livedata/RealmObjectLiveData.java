package app.realm.livedata;

import androidx.lifecycle.a0_2;

import capabilities.ThreadCapabilities;

import io.realm.e_2;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;
import io.realm.internal.y_2;
import io.realm.k0_2;
import io.realm.l1_2;
import io.realm.log.RealmLog;
import io.realm.o1_2;

/**
 * LiveData that listens for changes of a managed Realm object while it has active observers.
 */
public final class RealmObjectLiveData extends a0_2 {
    public RealmObjectChangeListener listener;

    /**
     * Adds the listener only for a non-null model that passes o1_2.d. For any other model this
     * does nothing.
     */
    @Override
    public final void g() {
        l1_2 model = (l1_2) d();
        if (model != null && o1_2.d(model)) {
            RealmObjectChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            // Unmanaged objects fail here, before the Realm or thread checks run.
            if (!(model instanceof y_2)) {
                throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
            }
            y_2 proxy = (y_2) model;
            e_2 realm = proxy.a().e;
            realm.b();
            ((ThreadCapabilities) realm.w.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
            k0_2 proxyState = proxy.a();
            // Only an UncheckedRow gets a native object. For any other row type the listener is
            // never attached.
            if (proxyState.c instanceof UncheckedRow) {
                OsSharedRealm sharedRealm = proxyState.e.w;
                // Create the native object lazily and hand over the observers registered so far.
                if (sharedRealm != null && !sharedRealm.isClosed() && proxyState.c.a() && proxyState.d == null) {
                    // This runs only while the shared Realm is open, c.a() holds and no OsObject
                    // exists yet. Otherwise d keeps its previous value.
                    proxyState.d = new OsObject(proxyState.e.w, (UncheckedRow) proxyState.c);
                    // Pending observer pairs move to the native object and h is cleared. After
                    // this, removal must go through d.
                    proxyState.d.setObserverPairs(proxyState.h);
                    proxyState.h = null;
                }
                OsObject osObject = proxyState.d;
                // If d is still null here, for example because the Realm was closed, nothing is
                // registered.
                if (osObject != null) {
                    osObject.addListener(proxyState.a, listener);
                }
            }
        }
    }

    @Override
    public final void h() {
        l1_2 model = (l1_2) d();
        if (model != null && o1_2.d(model)) {
            RealmObjectChangeListener listener = this.listener;
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            if (!(model instanceof y_2)) {
                throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
            }
            y_2 proxy = (y_2) model;
            e_2 realm = proxy.a().e;
            // A closed Realm is only logged, and the removal below still runs.
            if (realm.v()) {
                RealmLog.c("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                        realm.u.c);
            }
            k0_2 proxyState = proxy.a();
            OsObject osObject = proxyState.d;
            l1_2 target = proxyState.a;
            // While no native object exists, the listener is taken out of the pending pairs in h
            // instead.
            if (osObject != null) {
                osObject.removeListener(target, listener);
            } else {
                proxyState.h.d(target, listener);
            }
        }
    }
}
