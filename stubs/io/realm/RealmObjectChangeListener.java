// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
