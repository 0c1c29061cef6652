// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm.internal;

/**
 * Real Realm generates proxy subclasses of model classes. The stand-in keeps the plain objects,
 * so no object is ever a RealmObjectProxy: use RealmObject.isManaged(obj) to ask if it is stored.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
