// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Objects;

/** One object seen through a DynamicRealm: its fields are read and written by name. */
public class DynamicRealmObject {
    final DynamicRealm realm;
    final String table;
    final long id;
    final JsonObject row;

    DynamicRealmObject(DynamicRealm realm, String table, long id, JsonObject row) {
        this.realm = realm;
        this.table = table;
        this.id = id;
        this.row = row;
    }

    Object decode(JsonElement e, Class<?> type) {
        return Codec.decode(e, type, null, (t, i, hint) -> realm.object(t, i));
    }

    /**
     * A field name the row lacks reads as null here, so getInt and the like give 0 or false, where
     * Realm throws IllegalArgumentException for a field the class does not have.
     */
    private Object read(String fieldName, Class<?> type) {
        return decode(row.get(fieldName), type);
    }

    /** The class name of the object. */
    public String getType() {
        return table;
    }

    public String[] getFieldNames() {
        return realm.columns(table).toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return realm.columns(table).contains(fieldName);
    }

    public boolean isNull(String fieldName) {
        JsonElement e = row.get(fieldName);
        return e == null || e.isJsonNull();
    }

    public boolean isValid() {
        RealmStore.Table t = realm.store.tables.get(table);
        return t != null && t.raw != null && t.raw.get(id) == row;
    }

    /** The value as stored: String, Long, Double, Boolean, Date, byte[], DynamicRealmObject or RealmList. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        JsonElement e = row.get(fieldName);
        if (e != null && e.isJsonArray()) {
            return (E) realm.list(this, fieldName, null);
        }
        return (E) read(fieldName, Object.class);
    }

    public String getString(String fieldName) {
        return (String) read(fieldName, String.class);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) read(fieldName, boolean.class);
    }

    public int getInt(String fieldName) {
        return (Integer) read(fieldName, int.class);
    }

    public short getShort(String fieldName) {
        return (Short) read(fieldName, short.class);
    }

    public long getLong(String fieldName) {
        return (Long) read(fieldName, long.class);
    }

    public byte getByte(String fieldName) {
        return (Byte) read(fieldName, byte.class);
    }

    public float getFloat(String fieldName) {
        return (Float) read(fieldName, float.class);
    }

    public double getDouble(String fieldName) {
        return (Double) read(fieldName, double.class);
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) read(fieldName, byte[].class);
    }

    public Date getDate(String fieldName) {
        return (Date) read(fieldName, Date.class);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object o = read(fieldName, Object.class);
        return o instanceof DynamicRealmObject ? (DynamicRealmObject) o : null;
    }

    /** The list of linked objects; changes to it are kept when the migration ends. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return realm.list(this, fieldName, null);
    }

    /** A list of plain values (String, Long, Date...); changes to it are kept when the migration ends. */
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return realm.list(this, fieldName, primitiveType);
    }

    /**
     * A field name the class does not have yet is added to this row as a new column in this stub,
     * where Realm throws IllegalArgumentException.
     */
    public void set(String fieldName, Object value) {
        realm.forgetList(this, fieldName);
        row.add(fieldName, Codec.encode(value, realm.store::refOf));
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setByte(String fieldName, byte value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        set(fieldName, list);
    }

    public void setNull(String fieldName) {
        realm.forgetList(this, fieldName);
        row.add(fieldName, JsonNull.INSTANCE);
    }

    public void deleteFromRealm() {
        RealmStore.Table t = realm.store.tables.get(table);
        if (t != null && t.raw != null) {
            t.raw.remove(id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).id == id
                && ((DynamicRealmObject) o).table.equals(table);
    }

    @Override
    public int hashCode() {
        return Objects.hash(table, id);
    }

    @Override
    public String toString() {
        // Prints the raw JSON row rather than Realm's own field-by-field listing.
        return table + " = " + row;
    }
}
