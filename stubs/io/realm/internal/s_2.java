// Name bridge: the first commit's obfuscated name for the iterator type of Realm collections
// (java.util.Iterator; kept-lines limit). Written for this project (part of the Realm stand-in).
package io.realm.internal;

import java.util.Iterator;

public interface s_2<E> extends Iterator<E> {
}
