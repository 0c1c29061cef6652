// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.util.concurrent.Executor;

/**
 * Base class a model may extend (or it implements RealmModel): the static helpers work on any
 * RealmModel object, the instance methods on this one.
 */
public abstract class RealmObject implements RealmModel {

    /** False once the object was deleted or its Realm closed; unmanaged objects are valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && (RealmStore.ownerOf(object) != null || !RealmStore.DEAD.contains(object));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object != null && (RealmStore.ownerOf(object) != null || RealmStore.DEAD.contains(object));
    }

    /**
     * Always true here, as are load and the instance isLoaded; in Realm, an object from an
     * asynchronous query reports false until its data has been loaded.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    /** Deletes the object from its Realm; must run inside a transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            if (RealmStore.DEAD.contains(object)) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.remove(object);
    }

    private static RealmStore storeForListener(Object object, Object listener) {
        if (object == null) {
            throw new IllegalArgumentException("Object should not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        return store;
    }

    /** Called (on this thread's Looper, else the main Looper) after a commit that changed or deleted the object. */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        // Realm itself throws IllegalStateException when a listener is added on a thread without a
        // Looper.
        Executor executor = RealmStore.looperExecutor(true);
        storeForListener(object, listener).watch(object, listener, executor);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        Executor executor = RealmStore.looperExecutor(true);
        storeForListener(object, listener).watch(object, listener, executor);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        unwatch(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        unwatch(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        unwatch(object, null);
    }

    private static void unwatch(Object object, Object listener) {
        // An unmanaged object is ignored silently here, and so is a null listener; Realm's
        // removeChangeListener throws IllegalArgumentException for either.
        RealmStore store = RealmStore.ownerOf(object);
        if (store != null) {
            store.unwatch(object, listener);
        }
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Executor executor = RealmStore.looperExecutor(true);
        storeForListener(this, listener).watch(this, listener, executor);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        Executor executor = RealmStore.looperExecutor(true);
        storeForListener(this, listener).watch(this, listener, executor);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        unwatch(this, listener);
    }

    public final void removeChangeListener(RealmObjectChangeListener listener) {
        unwatch(this, listener);
    }

    public final void removeAllChangeListeners() {
        unwatch(this, null);
    }
}
