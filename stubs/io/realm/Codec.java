// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * Field values to and from Gson trees. Plain values stay JSON values; a Date is {"$date": millis},
 * a byte[] is {"$bytes": base64}, a link to another object is {"$ref": table, "$id": row id} and a
 * list is a JSON array.
 */
final class Codec {
    static final Gson GSON = new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues().create();

    interface RefResolver {
        /** The object for a stored link, or null; type is the declared type of the field or element. */
        Object resolve(String table, long id, Class<?> type);
    }

    private Codec() {
    }

    static JsonObject ref(String table, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("$ref", table);
        o.addProperty("$id", id);
        return o;
    }

    static boolean isRef(JsonElement e) {
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("$ref");
    }

    /** refOf turns a linked object into its {"$ref"} form (or null when it cannot be linked). */
    static JsonElement encode(Object v, Function<Object, JsonElement> refOf) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Character) {
            return new JsonPrimitive(v.toString());
        }
        if (v instanceof Date) {
            JsonObject o = new JsonObject();
            o.addProperty("$date", ((Date) v).getTime());
            return o;
        }
        if (v instanceof byte[]) {
            JsonObject o = new JsonObject();
            o.addProperty("$bytes", Base64.getEncoder().encodeToString((byte[]) v));
            return o;
        }
        if (v instanceof Enum) {
            return new JsonPrimitive(((Enum<?>) v).name());
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(encode(x, refOf));
            }
            return a;
        }
        if (v instanceof RealmModel || v instanceof DynamicRealmObject) {
            JsonElement r = refOf.apply(v);
            return r == null ? JsonNull.INSTANCE : r;
        }
        return GSON.toJsonTree(v);
    }

    static Object defaultValue(Class<?> t) {
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return '\0';
        }
        if (t.isPrimitive()) {
            return convertNumber(0, t);
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(JsonElement e, Class<?> t, Type generic, RefResolver refs) {
        if (t == null) {
            t = Object.class;
        }
        if (e == null || e.isJsonNull()) {
            if (t.isAssignableFrom(RealmList.class)) {
                return new RealmList<>();
            }
            return defaultValue(t);
        }
        if (e.isJsonArray()) {
            Class<?> elem = ModelInfo.elementClass(generic);
            List out = t.isAssignableFrom(RealmList.class) || t == Object.class ? new RealmList<>() : new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                Object v = decode(x, elem, null, refs);
                if (v != null || !isRef(x)) {
                    out.add(v);
                }
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("$ref")) {
                return refs.resolve(o.get("$ref").getAsString(), o.get("$id").getAsLong(), t);
            }
            if (o.has("$date")) {
                return new Date(o.get("$date").getAsLong());
            }
            if (o.has("$bytes")) {
                return Base64.getDecoder().decode(o.get("$bytes").getAsString());
            }
            return GSON.fromJson(o, generic != null ? generic : t);
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (t == String.class || (t == Object.class && p.isString())) {
            return p.getAsString();
        }
        if (t == boolean.class || t == Boolean.class || (t == Object.class && p.isBoolean())) {
            return p.getAsBoolean();
        }
        if (t == char.class || t == Character.class) {
            String s = p.getAsString();
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t.isEnum()) {
            return Enum.valueOf((Class<Enum>) t, p.getAsString());
        }
        if (t == Object.class || t == Number.class) {
            String s = p.getAsString();
            boolean integral = !(s.contains(".") || s.contains("e") || s.contains("E") || s.contains("N") || s.contains("I"));
            return integral ? (Object) p.getAsLong() : (Object) p.getAsDouble();
        }
        return convertNumber(p.getAsNumber(), t);
    }

    /** A number converted to the given numeric type (boxed or primitive). */
    static Object convertNumber(Number n, Class<?> t) {
        if (t == int.class || t == Integer.class) {
            return n.intValue();
        }
        if (t == long.class || t == Long.class) {
            return n.longValue();
        }
        if (t == short.class || t == Short.class) {
            return n.shortValue();
        }
        if (t == byte.class || t == Byte.class) {
            return n.byteValue();
        }
        if (t == float.class || t == Float.class) {
            return n.floatValue();
        }
        if (t == double.class || t == Double.class) {
            return n.doubleValue();
        }
        return n;
    }

    /** A deep copy of a Gson tree (rows handed out of the store must not be changed in place). */
    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
