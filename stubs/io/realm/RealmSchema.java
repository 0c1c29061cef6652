// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The classes of a Realm file, as a migration sees them through DynamicRealm.getSchema(). */
public class RealmSchema {
    final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> out = new LinkedHashSet<>();
        for (String name : realm.store.tables.keySet()) {
            out.add(new RealmObjectSchema(realm, name));
        }
        return out;
    }

    public boolean contains(String className) {
        return realm.store.tables.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        realm.table(className, true);
        return new RealmObjectSchema(realm, className);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        return create(className).addField(primaryKeyFieldName, fieldType, attributes).addPrimaryKey(primaryKeyFieldName);
    }

    /**
     * A class name that is not present is silently ignored here, unlike Realm, which throws
     * IllegalArgumentException when asked to remove a class it does not have.
     */
    public void remove(String className) {
        realm.store.tables.remove(className);
    }

    /** Renames the class and every link to it. */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        if (!contains(oldClassName)) {
            throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        }
        if (contains(newClassName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }
        Map<String, RealmStore.Table> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, RealmStore.Table> e : realm.store.tables.entrySet()) {
            RealmStore.Table t = e.getValue();
            if (e.getKey().equals(oldClassName)) {
                RealmStore.Table n = new RealmStore.Table(newClassName);
                n.raw = t.raw;
                n.primaryKey = t.primaryKey;
                t = n;
            }
            renamed.put(t.name, t);
            if (t.raw != null) {
                for (JsonObject row : t.raw.values()) {
                    for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                        relink(f.getValue(), oldClassName, newClassName);
                    }
                }
            }
        }
        realm.store.tables.clear();
        realm.store.tables.putAll(renamed);
        return new RealmObjectSchema(realm, newClassName);
    }

    private static void relink(JsonElement e, String from, String to) {
        if (Codec.isRef(e) && e.getAsJsonObject().get("$ref").getAsString().equals(from)) {
            e.getAsJsonObject().addProperty("$ref", to);
        } else if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                relink(x, from, to);
            }
        }
    }
}
