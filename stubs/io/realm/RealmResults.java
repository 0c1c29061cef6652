// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Spliterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The objects a query found, as a read-only List. It is live: after a commit (or an insert or
 * delete in the current transaction) the query runs again on the next access. Iterators work on a
 * snapshot, so deleting while iterating is safe.
 */
public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> data;
    private long seenVersion = -1;
    private volatile boolean firstDeliveryPending;

    RealmResults(BaseRealm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        if (async) {
            firstDeliveryPending = true;
            realm.notifier.execute(() -> {
                if (firstDeliveryPending) {
                    deliverChange(listeners());
                }
            });
        }
    }

    private synchronized List<E> data() {
        if (realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        long v = realm.store.version;
        if (data == null || v != seenVersion) {
            data = query.evaluate();
            seenVersion = v;
        }
        return data;
    }

    @Override
    public E get(int location) {
        return data().get(location);
    }

    @Override
    public int size() {
        return data().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(data()).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ArrayList<>(data()).listIterator(index);
    }

    @Override
    public Spliterator<E> spliterator() {
        return new ArrayList<>(data()).spliterator();
    }

    /**
     * This stub always reports true, even for results built asynchronously whose first delivery
     * has not run yet; in Realm an asynchronous query reports false until its first load has
     * completed.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public Realm getRealm() {
        realm.checkOpen();
        return (Realm) realm;
    }

    public RealmQuery<E> where() {
        realm.checkOpen();
        return query.copy();
    }

    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(realm, query.copy().sort(fieldName), false);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, query.copy().sort(fieldName, sortOrder), false);
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return new RealmResults<>(realm, query.copy().sort(fieldName1, sortOrder1, fieldName2, sortOrder2), false);
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, query.copy().sort(fieldNames, sortOrders), false);
    }

    public E first() {
        List<E> d = data();
        if (d.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return d.get(0);
    }

    public E first(E defaultValue) {
        List<E> d = data();
        return d.isEmpty() ? defaultValue : d.get(0);
    }

    public E last() {
        List<E> d = data();
        if (d.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return d.get(d.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> d = data();
        return d.isEmpty() ? defaultValue : d.get(d.size() - 1);
    }

    // ---------------------------------------------------------------- deletes

    private void checkWritable() {
        realm.checkOpen();
        if (!realm.store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Deletes every object of the results; false when there were none. */
    public boolean deleteAllFromRealm() {
        checkWritable();
        List<E> all = new ArrayList<>(data());
        for (E e : all) {
            realm.store.remove(e);
        }
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        checkWritable();
        List<E> d = data();
        if (d.isEmpty()) {
            return false;
        }
        realm.store.remove(d.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        checkWritable();
        List<E> d = data();
        if (d.isEmpty()) {
            return false;
        }
        realm.store.remove(d.get(d.size() - 1));
        return true;
    }

    public void deleteFromRealm(int location) {
        checkWritable();
        realm.store.remove(data().get(location));
    }

    // ---------------------------------------------------------------- aggregates

    private List<Object> numbers(String fieldName) {
        String[] path = query.fieldPath(fieldName);
        List<Object> out = new ArrayList<>();
        for (E e : data()) {
            for (Object v : RealmQuery.values(e, path)) {
                if (v != null) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** A Long for whole-number fields, else a Double. */
    public Number sum(String fieldName) {
        long whole = 0;
        double real = 0;
        boolean isReal = false;
        for (Object v : numbers(fieldName)) {
            if (v instanceof Double || v instanceof Float) {
                isReal = true;
                real += ((Number) v).doubleValue();
            } else {
                whole += ((Number) v).longValue();
            }
        }
        return isReal ? (Number) (real + whole) : (Number) whole;
    }

    public double average(String fieldName) {
        List<Object> all = numbers(fieldName);
        return all.isEmpty() ? 0 : sum(fieldName).doubleValue() / all.size();
    }

    private Object extreme(String fieldName, int sign) {
        Object best = null;
        for (Object v : numbers(fieldName)) {
            if (best == null || Integer.signum(RealmQuery.compare(v, best)) == sign) {
                best = v;
            }
        }
        return best;
    }

    public Number min(String fieldName) {
        return (Number) extreme(fieldName, -1);
    }

    public Number max(String fieldName) {
        return (Number) extreme(fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return (Date) extreme(fieldName, -1);
    }

    public Date maxDate(String fieldName) {
        return (Date) extreme(fieldName, 1);
    }

    // ---------------------------------------------------------------- listeners

    /** Called on the Looper of the thread that opened the Realm after a commit that may change these results. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Only an open Realm is checked here; Realm itself also throws IllegalStateException when
        // a listener is added on a thread without a Looper, but this stub registers the listener
        // on any thread.
        realm.checkOpen();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.store.observe(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.store.observe(this, false);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.observe(this, false);
    }

    Set<String> linkedTables() {
        return ModelInfo.of(query.clazz).linkedTables();
    }

    List<RealmChangeListener<RealmResults<E>>> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Calls the listeners that were registered when the change happened (and still are). */
    void deliverChange(List<RealmChangeListener<RealmResults<E>>> registered) {
        firstDeliveryPending = false;
        if (realm.isClosed()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> l : registered) {
            if (!realm.isClosed() && listeners.contains(l)) {
                l.onChange(this);
            }
        }
    }
}
