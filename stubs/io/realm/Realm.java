// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.log.RealmLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A Realm instance: queries, transactions, copies and deletes on the objects of one file.
 * getInstance hands out one instance per thread and path (counted: each getInstance needs a close).
 */
public class Realm extends BaseRealm {
    private static final Object defaultConfigurationLock = new Object();
    private static Context applicationContext;
    private static File defaultDirectory;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    // ---------------------------------------------------------------- static setup

    /** Remembers the application and its files directory, and sets "default.realm" there as default configuration. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (defaultConfigurationLock) {
            // A later init with a different context replaces the directory and resets the default
            // configuration here, whereas Realm keeps the first application context and ignores
            // later calls.
            if (app == applicationContext) {
                return;
            }
            applicationContext = app;
            defaultDirectory = context.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    static File defaultDirectory() {
        return defaultDirectory;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            return defaultConfiguration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (defaultConfigurationLock) {
            defaultConfiguration = null;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /** Opens the file of the configuration (creating it, or loading and migrating it). */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.instance(configuration);
    }

    /** Deletes the file; every instance of it must be closed. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.deleteRealm(configuration);
    }

    // ---------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        RealmStore.dispatch(store.reloadIfReplaced());
        return new RealmQuery<>(this, clazz);
    }

    // ---------------------------------------------------------------- transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        if (onSuccess == null) {
            throw new IllegalArgumentException("onSuccess callback can't be null");
        }
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        if (onError == null) {
            throw new IllegalArgumentException("onError callback can't be null");
        }
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction at once on this thread; onSuccess / onError are posted to this thread's
     * Looper (run at once on a thread without one), after the change listeners.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Realm throws IllegalStateException when callbacks are asked for on a thread without a
        // Looper, where this stub runs them at once.
        Executor caller = RealmStore.looperExecutor(false);
        AsyncTask task = new AsyncTask();
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError != null) {
                caller.execute(() -> {
                    if (!task.cancelled) {
                        onError.onError(e);
                    }
                });
            } else {
                caller.execute(() -> {
                    throw new RealmException("Async transaction failed", e);
                });
            }
            return task;
        }
        if (onSuccess != null) {
            caller.execute(() -> {
                if (!task.cancelled) {
                    onSuccess.onSuccess();
                }
            });
        }
        return task;
    }

    /**
     * cancel only keeps a posted callback from running, since the transaction has already
     * committed or failed by the time the task is returned; in Realm cancel can still stop a
     * transaction that has not run yet.
     */
    private static final class AsyncTask implements RealmAsyncTask {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }

    // ---------------------------------------------------------------- writes

    /** Copies an unmanaged object (and what it links to) into the Realm and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkObject(object);
        return copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, false);
    }

    /** Like copyToRealm, but an object whose @PrimaryKey value is stored already overwrites that one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkObject(object);
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        checkObject(object);
        copy(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyAll(objects, true);
    }

    /** A new stored object of a class without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        RealmStore.Table t = store.table(clazz);
        if (t.info.primaryKey != null) {
            throw new RealmException("'" + t.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = clazz.cast(RealmStore.newInstance(clazz));
        store.add(t, object);
        return object;
    }

    /** A new stored object with the given primary key value. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        RealmStore.Table t = store.table(clazz);
        if (t.info.primaryKey == null) {
            throw new RealmException("'" + t.name + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        if (store.findByPrimaryKey(t, primaryKeyValue) != null) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = clazz.cast(RealmStore.newInstance(clazz));
        Class<?> pkType = t.info.primaryKey.getType();
        Object value = primaryKeyValue instanceof Number && pkType != primaryKeyValue.getClass()
                ? Codec.convertNumber((Number) primaryKeyValue, pkType) : primaryKeyValue;
        t.info.set(object, t.info.primaryKey, value);
        store.add(t, object);
        return object;
    }

    /** An unmanaged deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E e : realmObjects) {
            out.add((E) RealmStore.copyOut(e, done));
        }
        return out;
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.clear(clazz);
    }

    // ---------------------------------------------------------------- listeners

    /** Called after every transaction that changed something, on the Looper of the thread that opened this instance. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // No Looper check here; Realm throws IllegalStateException when a listener is added on a
        // thread without a Looper.
        checkOpen();
        listeners.add((RealmChangeListener) listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    // ---------------------------------------------------------------- helpers

    private void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object, boolean update) {
        checkInTransaction();
        warnWithoutPrimaryKey(object, update);
        return (E) store.copyIn(object, update, new IdentityHashMap<>());
    }

    private <E> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        if (objects == null) {
            return out;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E e : objects) {
            checkObject(e);
            warnWithoutPrimaryKey(e, update);
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyIn(e, update, done);
            out.add(copy);
        }
        return out;
    }

    /** Real Realm refuses an update of a class without @PrimaryKey; the stand-in inserts a new object. */
    private void warnWithoutPrimaryKey(Object object, boolean update) {
        if (update && !store.owns(object) && ModelInfo.of(object.getClass()).primaryKey == null) {
            RealmLog.warn("%s has no @PrimaryKey: copyToRealmOrUpdate/insertOrUpdate inserts it as a new object.",
                    object.getClass().getSimpleName());
        }
    }
}
