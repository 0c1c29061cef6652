// Name bridge: the first commit's obfuscated name for io.realm.BaseRealm; maps its members onto the
// real ones (kept-lines limit). Written for this project (part of the Realm stand-in).
package io.realm;

/** Implemented by BaseRealm: a Realm (or DynamicRealm) seen under its obfuscated name. */
public interface e_2 {
    /** checkIfValid: the stand-in checks on every call itself. */
    default void b() { }

    /** isClosed. */
    default boolean v() { return ((BaseRealm) this).isClosed(); }

    /** close (BaseRealm.close implements it). Added by C1 (tag/ShareExportTask closes a Realm held as e_2). */
    void close();
}
