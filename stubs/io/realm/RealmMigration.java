// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
