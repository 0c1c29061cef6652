// Name bridge: the first commit's obfuscated name for the iterator of a RealmResults
// (new g0_2(results) = results.iterator(); kept-lines limit). Written for this project (part of the Realm stand-in).
package io.realm;

import io.realm.internal.s_2;

import java.util.Iterator;

public class g0_2<E> implements s_2<E> {
    private final Iterator<E> iterator;

    public g0_2(Iterable<E> results) {
        this.iterator = results.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
