// Name bridge: the first commit's obfuscated name for io.realm.RealmModel (kept-lines limit); RealmModel
// extends it, so every model object is an l1_2. Written for this project (part of the Realm stand-in).
package io.realm;

public interface l1_2 {
}
