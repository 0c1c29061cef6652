// Name bridge: the first commit's obfuscated name for io.realm.Realm (kept-lines limit). Every Realm the
// stand-in hands out is an n0_2, so casts to n0_2 hold; the obfuscated members are on Realm itself.
// Written for this project (part of the Realm stand-in).
package io.realm;

public class n0_2 extends Realm {
    n0_2(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public static n0_2 H() { return (n0_2) getDefaultInstance(); } // name bridge: getDefaultInstance

}
