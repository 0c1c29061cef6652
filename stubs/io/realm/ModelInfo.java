// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** What the store knows about one model class, read by reflection: its table name, stored fields, primary key. */
final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final String table;
    /** Stored fields: not static, not transient, not @Ignore, not a (linking-objects) RealmResults. */
    final List<Field> fields = new ArrayList<>();
    /** Every instance field by name, for queries. */
    final Map<String, Field> all = new LinkedHashMap<>();
    final Field primaryKey;
    /** The @LinkingObjects RealmResults fields, filled when an object of this class becomes managed. */
    final List<Field> backlinks = new ArrayList<>();
    private Set<String> linkedTables;

    private ModelInfo(Class<?> type) {
        this.type = type;
        this.table = tableName(type);
        Field pk = null;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                all.put(f.getName(), f);
                if (f.isAnnotationPresent(LinkingObjects.class)) {
                    backlinks.add(f);
                }
                if (Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)
                        || RealmResults.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                fields.add(f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        this.primaryKey = pk;
    }

    static ModelInfo of(Class<?> type) {
        return CACHE.computeIfAbsent(type, ModelInfo::new);
    }

    static String tableName(Class<?> type) {
        RealmClass named = type.getAnnotation(RealmClass.class);
        return named != null && !named.name().isEmpty() ? named.name() : type.getSimpleName();
    }

    Field field(String name) {
        Field f = all.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + table + "'.");
        }
        return f;
    }

    Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object primaryKeyOf(Object obj) {
        return primaryKey == null ? null : get(obj, primaryKey);
    }

    /** Element class of a List field when it is declared with a type argument, else null. */
    static Class<?> elementClass(Type generic) {
        if (generic instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    static boolean isConcreteModel(Class<?> c) {
        return c != null && RealmModel.class.isAssignableFrom(c) && !c.isInterface()
                && !Modifier.isAbstract(c.getModifiers());
    }

    /**
     * Tables whose change can change what this class's objects show: its own table and those it
     * links to, transitively. "*" stands for any table (a link whose target class is not known).
     */
    synchronized Set<String> linkedTables() {
        if (linkedTables == null) {
            Set<String> out = new LinkedHashSet<>();
            collect(this, out);
            linkedTables = Collections.unmodifiableSet(out);
        }
        return linkedTables;
    }

    private static void collect(ModelInfo info, Set<String> out) {
        if (!out.add(info.table)) {
            return;
        }
        for (Field f : info.fields) {
            Class<?> t = f.getType();
            if (java.util.Collection.class.isAssignableFrom(t)) {
                Class<?> e = elementClass(f.getGenericType());
                if (e == null || (RealmModel.class.isAssignableFrom(e) && !isConcreteModel(e))) {
                    out.add("*");
                } else if (isConcreteModel(e)) {
                    collect(of(e), out);
                }
            } else if (RealmModel.class.isAssignableFrom(t) || t == Object.class) {
                if (isConcreteModel(t)) {
                    collect(of(t), out);
                } else {
                    out.add("*");
                }
            }
        }
    }
}
