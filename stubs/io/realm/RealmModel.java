// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

/** Marker for classes stored in a Realm. */
public interface RealmModel {
}
