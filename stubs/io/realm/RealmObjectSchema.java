// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/** One class of a Realm file during a migration: add, rename or remove fields, transform every object. */
public class RealmObjectSchema {
    final DynamicRealm realm;
    private String className;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    private RealmStore.Table table() {
        return realm.table(className, true);
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String newClassName) {
        realm.getSchema().rename(className, newClassName);
        className = newClassName;
        return this;
    }

    public Set<String> getFieldNames() {
        return realm.columns(className);
    }

    public boolean hasField(String fieldName) {
        return realm.columns(className).contains(fieldName);
    }

    private RealmObjectSchema addColumn(String fieldName, JsonElement initial) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        for (JsonObject row : table().raw.values()) {
            row.add(fieldName, initial.deepCopy());
        }
        return this;
    }

    /** Every object gets the field with Java's default value for the type (0, false, null, empty list). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        JsonElement initial = Collection.class.isAssignableFrom(fieldType) ? new JsonArray()
                : Codec.encode(Codec.defaultValue(fieldType), o -> null);
        addColumn(fieldName, initial);
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) {
                addPrimaryKey(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        // objectSchema is ignored, so every row just gets null and no linked class is recorded;
        // Realm ties the new field to that class.
        return addColumn(fieldName, com.google.gson.JsonNull.INSTANCE);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addColumn(fieldName, new JsonArray());
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return addColumn(fieldName, new JsonArray());
    }

    public RealmObjectSchema removeField(String fieldName) {
        // A field that does not exist is passed over silently here; Realm's schema throws for it.
        RealmStore.Table t = table();
        for (JsonObject row : t.raw.values()) {
            row.remove(fieldName);
        }
        if (fieldName.equals(t.primaryKey)) {
            t.primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        // Nothing checks that the current field exists or that the new name is free, and rows
        // without the field are left as they are; Realm's schema throws in either case.
        RealmStore.Table t = table();
        for (JsonObject row : t.raw.values()) {
            if (row.has(currentFieldName)) {
                row.add(newFieldName, row.remove(currentFieldName));
            }
        }
        if (currentFieldName.equals(t.primaryKey)) {
            t.primaryKey = newFieldName;
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        // Any existing primary key is replaced without checks; Realm throws when the class already
        // has one or when the field is missing.
        table().primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        table().primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return table().primaryKey != null;
    }

    public String getPrimaryKey() {
        if (table().primaryKey == null) {
            throw new IllegalStateException(className + " does not have a primary key.");
        }
        return table().primaryKey;
    }

    /** Accepted; the stand-in does not enforce it. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }

    /** Accepted; the stand-in does not enforce it. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return this;
    }

    /** Accepted; the stand-in keeps no indexes. */
    public RealmObjectSchema addIndex(String fieldName) {
        return this;
    }

    /** Accepted; the stand-in keeps no indexes. */
    public RealmObjectSchema removeIndex(String fieldName) {
        return this;
    }

    /** Calls the function once for every object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (Long id : new ArrayList<>(table().raw.keySet())) {
            DynamicRealmObject o = realm.object(className, id);
            if (o != null) {
                function.apply(o);
            }
        }
        return this;
    }
}
