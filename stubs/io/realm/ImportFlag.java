// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

/** Accepted by the copy methods; the stand-in always writes every value. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
