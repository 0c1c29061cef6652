// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Realm handed to a RealmMigration: objects by class name, with fields by name, working on
 * the rows of the file before they become model objects.
 */
public class DynamicRealm {
    final RealmStore store;
    /** Lists handed out by getList, written back to their rows when the migration ends. */
    private final Map<String, Object[]> lists = new LinkedHashMap<>();

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    /** The schema version the file had before the migration. */
    public long getVersion() {
        return store.schemaVersion;
    }

    public RealmConfiguration getConfiguration() {
        return store.config;
    }

    public String getPath() {
        return store.config.getPath();
    }

    /**
     * Always true in this stub, unlike Realm, where it tells whether a write transaction is open.
     */
    public boolean isInTransaction() {
        return true;
    }

    /**
     * Always false in this stub, unlike Realm, which reports true once the instance has been
     * closed.
     */
    public boolean isClosed() {
        return false;
    }

    public DynamicRealmObject createObject(String className) {
        RealmStore.Table t = table(className, true);
        if (t.primaryKey != null) {
            throw new IllegalArgumentException("'" + className + "' has a primary key, use 'createObject(String, Object)' instead.");
        }
        return add(t, new JsonObject());
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmStore.Table t = table(className, true);
        if (t.primaryKey == null) {
            throw new IllegalArgumentException("'" + className + "' has no primary key defined (use RealmObjectSchema.addPrimaryKey first).");
        }
        JsonElement pk = Codec.encode(primaryKeyValue, store::refOf);
        for (JsonObject row : t.raw.values()) {
            if (pk.equals(row.get(t.primaryKey))) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        JsonObject row = new JsonObject();
        row.add(t.primaryKey, pk);
        return add(t, row);
    }

    private DynamicRealmObject add(RealmStore.Table t, JsonObject row) {
        for (String column : columns(t.name)) {
            if (!row.has(column)) {
                row.add(column, null);
            }
        }
        long id = store.nextId++;
        t.raw.put(id, row);
        return new DynamicRealmObject(this, t.name, id, row);
    }

    RealmStore.Table table(String className, boolean create) {
        RealmStore.Table t = store.tables.get(className);
        if (t == null && create) {
            t = new RealmStore.Table(className);
            t.raw = new LinkedHashMap<>();
            store.tables.put(className, t);
        }
        if (t != null && t.raw == null) {
            throw new IllegalStateException("Class '" + className + "' is already in use as model objects.");
        }
        return t;
    }

    /** Column names of a class: those of its rows (and of its model class when that is known). */
    Set<String> columns(String className) {
        Set<String> out = new LinkedHashSet<>();
        RealmStore.Table t = store.tables.get(className);
        if (t == null) {
            return out;
        }
        if (t.info != null) {
            for (java.lang.reflect.Field f : t.info.fields) {
                out.add(f.getName());
            }
        }
        if (t.raw != null) {
            for (JsonObject row : t.raw.values()) {
                out.addAll(row.keySet());
            }
        }
        return out;
    }

    DynamicRealmObject object(String className, long id) {
        RealmStore.Table t = store.tables.get(className);
        JsonObject row = t == null || t.raw == null ? null : t.raw.get(id);
        return row == null ? null : new DynamicRealmObject(this, className, id, row);
    }

    /**
     * Changes to the returned list stay in memory and reach the owner's row only when flush runs,
     * whereas in Realm the list is managed and each change is written at once; a field that is
     * missing from the row, or not an array, gives an empty list here.
     */
    @SuppressWarnings("unchecked")
    <E> RealmList<E> list(DynamicRealmObject owner, String field, Class<E> elementType) {
        String key = owner.table + "#" + owner.id + "#" + field;
        Object[] held = lists.get(key);
        if (held == null) {
            RealmList<E> list = new RealmList<>();
            JsonElement e = owner.row.get(field);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    list.add((E) owner.decode(x, elementType == null ? Object.class : elementType));
                }
            }
            held = new Object[]{owner, field, list};
            lists.put(key, held);
        }
        return (RealmList<E>) held[2];
    }

    void forgetList(DynamicRealmObject owner, String field) {
        lists.remove(owner.table + "#" + owner.id + "#" + field);
    }

    /** Writes the lists handed out back into their rows. */
    void flush() {
        for (Object[] held : lists.values()) {
            DynamicRealmObject owner = (DynamicRealmObject) held[0];
            owner.row.add((String) held[1], Codec.encode(held[2], store::refOf));
        }
        lists.clear();
    }
}
