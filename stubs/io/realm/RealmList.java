// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list type of model fields: a plain ArrayList. Objects added to the list of a stored object
 * are copied into the Realm when the transaction commits (links to deleted objects are dropped).
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
