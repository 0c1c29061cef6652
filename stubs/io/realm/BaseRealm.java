// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.io.Closeable;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** What Realm shares with a Realm instance of any kind: its file, transactions, closing. */
public abstract class BaseRealm implements Closeable {
    final RealmStore store;
    final RealmConfiguration configuration;
    /** Change listeners run here: the Looper of the thread that opened the instance, else the main Looper. */
    final Executor notifier;
    final List<RealmChangeListener<Object>> listeners = new CopyOnWriteArrayList<>();
    int refCount = 1;
    volatile boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
        this.notifier = RealmStore.looperExecutor(true);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The schema version of the file. */
    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Called by the first commit's inlined Realm code before each query step: the stand-in checks on every call itself. */
    public void checkIfValid() {
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public boolean isEmpty() {
        checkOpen();
        return store.isEmpty();
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        RealmStore.dispatch(store.reloadIfReplaced());
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        List<RealmStore.Notice> notices;
        try {
            notices = store.commit();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
        RealmStore.dispatch(notices);
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            store.rollback();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkInTransaction();
        store.clearAll();
    }

    /** Writes the committed data to a new file that a RealmConfiguration can open again. */
    public void writeCopyTo(File destination) {
        checkOpen();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        store.writeCopy(destination);
    }

    /** The key is accepted; the stand-in writes the same (unencrypted) copy. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        writeCopyTo(destination);
    }

    /** Picks up a file that was replaced on disk. */
    public void refresh() {
        checkOpen();
        RealmStore.dispatch(store.reloadIfReplaced());
    }

    public boolean isAutoRefresh() {
        return true;
    }

    /** Instances are counted per thread, as getInstance hands out the same one: the last close closes it. */
    @Override
    public void close() {
        RealmStore.close(this);
    }

    /** Calls the listeners that were registered when the change happened (and still are). */
    void deliverChange(List<RealmChangeListener<Object>> registered) {
        if (closed) {
            return;
        }
        for (RealmChangeListener<Object> l : registered) {
            if (!closed && listeners.contains(l)) {
                l.onChange(this);
            }
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
