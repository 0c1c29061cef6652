// Name bridge: the first commit's obfuscated name for Realm's OrderedRealmCollectionImpl, the base of
// RealmResults (kept-lines limit). Written for this project (part of the Realm stand-in).
package io.realm;

import java.util.List;

/** Implemented by RealmResults. */
public interface i0_2<E> extends List<E> {
}
