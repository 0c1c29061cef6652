// Name bridge: the first commit's obfuscated name for io.realm.RealmResults (kept-lines limit). Every
// RealmResults the stand-in's queries return is a v1_2; the obfuscated members are on RealmResults.
// Written for this project (part of the Realm stand-in).
package io.realm;

public class v1_2<E> extends RealmResults<E> {
    v1_2(BaseRealm realm, RealmQuery<E> query, boolean async) {
        super(realm, query, async);
    }
}
