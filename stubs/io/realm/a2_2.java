// Name bridge: the first commit's obfuscated name for io.realm.Sort (kept-lines limit); Sort implements
// it, so a2_2.ASCENDING / DESCENDING and casts to a2_2 hold. Written for this project (part of the Realm stand-in).
package io.realm;

public interface a2_2 {
    Sort ASCENDING = Sort.ASCENDING;
    Sort DESCENDING = Sort.DESCENDING;
}
