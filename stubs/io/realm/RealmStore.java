// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.log.RealmLog;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one Realm file, shared by every open Realm instance for that path.
 * <p>
 * Objects are kept per table (the model class's simple name) as the plain model instances, each
 * with a row id. A commit writes the whole store to the file as JSON (Gson); opening a path whose
 * file exists loads it. Rows of a table whose class has not been asked for yet stay as JSON until
 * it is. When every instance of a path is closed the store is dropped, and when the file on disk is
 * replaced by someone else (a restore) the store reloads it.
 */
final class RealmStore {
    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    /** Objects that were deleted or whose store was dropped or reloaded: no longer valid. */
    static final WeakIdentitySet DEAD = new WeakIdentitySet();
    private static final String FORMAT = "realm-stand-in-1";

    final RealmConfiguration config;
    final File file;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<Thread, Realm> perThread = new HashMap<>();
    private final List<Realm> instances = new ArrayList<>();
    private final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Object, Watch> watched = new IdentityHashMap<>();
    /** The rows as last committed (or loaded), per table: for change detection and cancel. */
    private Map<String, Map<Long, JsonObject>> committed = new LinkedHashMap<>();
    /** Grows on every commit that changed something, every insert/delete and every reload. */
    long version;
    long schemaVersion;
    long nextId = 1;
    private String stamp;
    private boolean createdNew;

    static final class Table {
        final String name;
        Class<?> type;
        ModelInfo info;
        String className;
        String primaryKey;
        final LinkedHashMap<Long, Object> rows = new LinkedHashMap<>();
        final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
        /** Rows still in JSON form (class not known yet); null once turned into objects. */
        LinkedHashMap<Long, JsonObject> raw;

        Table(String name) {
            this.name = name;
        }
    }

    private static final class Watch {
        final String table;
        final long id;
        final List<Object[]> entries = new CopyOnWriteArrayList<>(); // {listener, executor}

        Watch(String table, long id) {
            this.table = table;
            this.id = id;
        }
    }

    /** A listener call to run on the executor of the thread that registered it. */
    static final class Notice {
        final Executor executor;
        final Runnable runnable;

        Notice(Executor executor, Runnable runnable) {
            this.executor = executor;
            this.runnable = runnable;
        }
    }

    private RealmStore(RealmConfiguration config) {
        this.config = config;
        this.file = new File(config.getPath());
    }

    // ---------------------------------------------------------------- instances

    static Realm instance(RealmConfiguration config) {
        Realm realm;
        RealmStore store;
        List<Notice> notices = Collections.emptyList();
        synchronized (RealmStore.class) {
            store = OPEN.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config);
                store.load();
                OPEN.put(config.getPath(), store);
            } else {
                notices = store.reloadIfReplaced();
            }
            realm = store.perThread.get(Thread.currentThread());
            if (realm != null && !realm.closed) {
                realm.refCount++;
                dispatch(notices);
                return realm;
            }
            realm = new Realm(store, config);
            store.perThread.put(Thread.currentThread(), realm);
            store.instances.add(realm);
        }
        dispatch(notices);
        if (store.createdNew) {
            store.createdNew = false;
            if (config.getInitialDataTransaction() != null) {
                realm.executeTransaction(config.getInitialDataTransaction());
            }
        }
        return realm;
    }

    static void close(BaseRealm realm) {
        synchronized (RealmStore.class) {
            if (realm.closed) {
                return;
            }
            if (--realm.refCount > 0) {
                return;
            }
            RealmStore store = realm.store;
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.closed = true;
            synchronized (store) {
                store.perThread.values().remove(realm);
                store.instances.remove(realm);
                store.observed.removeIf(r -> r.realm == realm);
                if (store.instances.isEmpty()) {
                    OPEN.remove(store.config.getPath());
                    store.detachAll();
                }
            }
        }
    }

    static boolean deleteRealm(RealmConfiguration config) {
        synchronized (RealmStore.class) {
            if (OPEN.containsKey(config.getPath())) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            boolean deleted = delete(new File(config.getPath()));
            for (String suffix : new String[]{".lock", ".note", ".management"}) {
                delete(new File(config.getPath() + suffix));
            }
            return deleted;
        }
    }

    private static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return f.delete();
    }

    /** The store that holds this object, or null (unmanaged, deleted, or its Realm closed). */
    static RealmStore ownerOf(Object obj) {
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(OPEN.values());
        }
        for (RealmStore s : stores) {
            if (s.owns(obj)) {
                return s;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- notification threads

    /** Posts to the Looper of the current thread, else the main Looper, else runs at once. */
    static Executor looperExecutor(boolean orMainLooper) {
        try {
            Looper looper = Looper.myLooper();
            if (looper == null && orMainLooper) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                Handler handler = new Handler(looper);
                return handler::post;
            }
        } catch (Throwable noAndroidRuntime) {
            // plain JVM: no Looper
        }
        // With no Looper found, listeners run at once on the thread that triggers them, whereas
        // Realm refuses to register change listeners on a thread without a Looper.
        return Runnable::run;
    }

    static void dispatch(List<Notice> notices) {
        for (Notice n : notices) {
            n.executor.execute(n.runnable);
        }
    }

    // ---------------------------------------------------------------- file

    private void load() {
        tables.clear();
        if (!file.exists()) {
            createdNew = true;
            schemaVersion = config.getSchemaVersion();
            committed = snapshot();
            write(file, committed);
            return;
        }
        JsonObject root;
        try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            root = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            throw new RealmException("Could not read the Realm file " + file + " (not a file of this Realm stand-in).", e);
        }
        if (root == null || !root.has("format") || !FORMAT.equals(root.get("format").getAsString())) {
            throw new RealmException("Could not read the Realm file " + file + " (not a file of this Realm stand-in).");
        }
        schemaVersion = root.get("schemaVersion").getAsLong();
        nextId = root.get("nextId").getAsLong();
        for (Map.Entry<String, JsonElement> te : root.getAsJsonObject("tables").entrySet()) {
            JsonObject tj = te.getValue().getAsJsonObject();
            Table t = new Table(te.getKey());
            t.className = tj.has("class") && !tj.get("class").isJsonNull() ? tj.get("class").getAsString() : null;
            t.primaryKey = tj.has("primaryKey") && !tj.get("primaryKey").isJsonNull() ? tj.get("primaryKey").getAsString() : null;
            t.raw = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> re : tj.getAsJsonObject("rows").entrySet()) {
                t.raw.put(Long.parseLong(re.getKey()), re.getValue().getAsJsonObject());
            }
            tables.put(t.name, t);
        }
        long old = schemaVersion;
        long now = config.getSchemaVersion();
        if (old > now) {
            throw new IllegalArgumentException("Provided schema version " + now + " is less than last set version " + old + ".");
        }
        // When the version grows and there is neither a migration nor the delete flag, the stored
        // version is just raised and the classes are never compared with the file, unlike Realm,
        // which throws RealmMigrationNeededException when the model classes differ from the stored
        // schema.
        if (old < now) {
            if (config.getMigration() != null) {
                DynamicRealm dynamic = new DynamicRealm(this);
                config.getMigration().migrate(dynamic, old, now);
                dynamic.flush();
            } else if (config.shouldDeleteRealmIfMigrationNeeded()) {
                tables.clear();
            }
            schemaVersion = now;
            committed = snapshot();
            write(file, committed);
        } else {
            committed = snapshot();
            stamp = stampOf(file);
        }
        if (config.getCompactOnLaunchCallback() != null) {
            // The callback gets the file length as both total and used bytes and its answer is
            // ignored, so nothing is ever compacted, unlike Realm, which passes the two real sizes
            // and compacts the file when the callback returns true.
            config.getCompactOnLaunchCallback().shouldCompact(file.length(), file.length());
        }
    }

    private JsonObject toJson(Map<String, Map<Long, JsonObject>> snap) {
        JsonObject root = new JsonObject();
        root.addProperty("format", FORMAT);
        root.addProperty("schemaVersion", schemaVersion);
        root.addProperty("nextId", nextId);
        JsonObject tj = new JsonObject();
        for (Map.Entry<String, Map<Long, JsonObject>> e : snap.entrySet()) {
            Table t = tables.get(e.getKey());
            JsonObject one = new JsonObject();
            one.addProperty("class", t == null ? null : t.className);
            one.addProperty("primaryKey", t == null ? null : t.primaryKey);
            JsonObject rows = new JsonObject();
            for (Map.Entry<Long, JsonObject> r : e.getValue().entrySet()) {
                rows.add(String.valueOf(r.getKey()), r.getValue());
            }
            one.add("rows", rows);
            tj.add(e.getKey(), one);
        }
        root.add("tables", tj);
        return root;
    }

    private void write(File target, Map<String, Map<Long, JsonObject>> snap) {
        try {
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            File tmp = new File(dir, target.getName() + ".tmp");
            try (Writer w = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
                Codec.GSON.toJson(toJson(snap), w);
            }
            Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new RealmException("Could not write the Realm file " + target, e);
        }
        if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
            stamp = stampOf(file);
        }
    }

    private static String stampOf(File f) {
        try {
            BasicFileAttributes a = Files.readAttributes(f.toPath(), BasicFileAttributes.class);
            return a.fileKey() + "|" + a.size() + "|" + a.lastModifiedTime().to(TimeUnit.NANOSECONDS);
        } catch (IOException e) {
            return "missing";
        }
    }

    /** When another writer replaced the file (a restore copied a backup over it), load it again. */
    synchronized List<Notice> reloadIfReplaced() {
        if (Objects.equals(stampOf(file), stamp)) {
            return Collections.emptyList();
        }
        RealmLog.debug("Realm file %s was replaced on disk; reloading it.", file);
        detachAll();
        load();
        version++;
        return notices(Collections.singleton("*"), Collections.emptyMap(), committed);
    }

    synchronized void writeCopy(File destination) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        write(destination, committed);
    }

    // ---------------------------------------------------------------- tables and objects

    synchronized Table table(Class<?> type) {
        String name = ModelInfo.tableName(type);
        Table t = tables.get(name);
        if (t == null) {
            t = new Table(name);
            tables.put(name, t);
        }
        if (t.info == null) {
            t.type = type;
            t.info = ModelInfo.of(type);
            t.className = type.getName();
            t.primaryKey = t.info.primaryKey == null ? t.primaryKey : t.info.primaryKey.getName();
        } else if (t.type != type) {
            throw new IllegalStateException("Two model classes use the table name '" + name + "': "
                    + t.type.getName() + " and " + type.getName());
        }
        if (t.raw != null) {
            materialize(t);
        }
        return t;
    }

    synchronized List<Object> objects(Class<?> type) {
        return new ArrayList<>(table(type).rows.values());
    }

    synchronized boolean owns(Object obj) {
        if (obj == null) {
            return false;
        }
        Table t = tables.get(ModelInfo.tableName(obj.getClass()));
        return t != null && t.ids.containsKey(obj);
    }

    private void materialize(Table t) {
        LinkedHashMap<Long, JsonObject> raw = t.raw;
        t.raw = null;
        for (Long id : raw.keySet()) {
            Object o = newInstance(t.type);
            t.rows.put(id, o);
            t.ids.put(o, id);
        }
        for (Map.Entry<Long, JsonObject> e : raw.entrySet()) {
            Object o = t.rows.get(e.getKey());
            linkBack(t.info, o);
            JsonObject row = e.getValue();
            for (Field f : t.info.fields) {
                if (row.has(f.getName())) {
                    t.info.set(o, f, Codec.decode(row.get(f.getName()), f.getType(), f.getGenericType(), this::resolve));
                } else if (t.info.get(o, f) == null && f.getType() != Object.class && f.getType().isAssignableFrom(RealmList.class)) {
                    t.info.set(o, f, new RealmList<>());
                }
            }
        }
    }

    /** Fills obj's @LinkingObjects fields with live results of the objects that link to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void linkBack(ModelInfo info, Object obj) {
        if (info == null || info.backlinks.isEmpty()) {
            return;
        }
        Realm realm = perThread.get(Thread.currentThread());
        if (realm == null || realm.closed) {
            realm = instances.isEmpty() ? null : instances.get(0);
        }
        for (Field f : info.backlinks) {
            Class source = ModelInfo.elementClass(f.getGenericType());
            if (realm == null || source == null) {
                continue;
            }
            String field = f.getAnnotation(io.realm.annotations.LinkingObjects.class).value();
            info.set(obj, f, new RealmResults<>(realm, new RealmQuery<>(realm, source).linkingTo(field, obj), false));
        }
    }

    private Object resolve(String table, long id, Class<?> hint) {
        Table t = tables.get(table);
        if (t == null) {
            return null;
        }
        if (t.raw != null) {
            if (t.info == null) {
                Class<?> c = ModelInfo.isConcreteModel(hint) && ModelInfo.tableName(hint).equals(table) ? hint : classNamed(t.className);
                if (c == null) {
                    c = modelClassFor(table);
                }
                if (c == null) {
                    return null;
                }
                t.type = c;
                t.info = ModelInfo.of(c);
            }
            materialize(t);
        }
        Object o = t.rows.get(id);
        return o != null && hint != null && !hint.isPrimitive() && !hint.isInstance(o) ? null : o;
    }

    /**
     * A table a migration created (DynamicRealm) has no class recorded, and a raw RealmList field gives no element
     * type: like Realm's default module, which knows every model class, find the model class whose table name
     * (@RealmClass name or simple name) is this one, among the classes of the packages the model classes in use
     * come from.
     */
    private Class<?> modelClassFor(String table) {
        Set<String> packages = new java.util.LinkedHashSet<>();
        for (Table other : tables.values()) {
            if (other.type != null && other.type.getPackage() != null) {
                packages.add(other.type.getPackage().getName());
            }
        }
        for (String pkg : packages) {
            List<java.net.URL> dirs;
            try {
                dirs = Collections.list(RealmStore.class.getClassLoader().getResources(pkg.replace('.', '/')));
            } catch (IOException e) {
                continue;
            }
            for (java.net.URL dir : dirs) {
                String[] names = "file".equals(dir.getProtocol()) ? new File(dir.getPath()).list() : null;
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class") && !name.contains("$")) {
                        Class<?> c = classNamed(pkg + "." + name.substring(0, name.length() - 6));
                        if (ModelInfo.isConcreteModel(c) && ModelInfo.tableName(c).equals(table)) {
                            return c;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static Class<?> classNamed(String name) {
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, false, RealmStore.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    static Object newInstance(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + type.getName() + " (it needs a no-argument constructor).", e);
        }
    }

    synchronized void add(Table t, Object obj) {
        long id = nextId++;
        t.rows.put(id, obj);
        t.ids.put(obj, id);
        linkBack(t.info, obj);
        DEAD.remove(obj);
        version++;
    }

    synchronized void remove(Object obj) {
        Table t = tables.get(ModelInfo.tableName(obj.getClass()));
        Long id = t == null ? null : t.ids.remove(obj);
        if (id != null) {
            t.rows.remove(id);
            DEAD.add(obj);
            version++;
        }
    }

    synchronized void clear(Class<?> type) {
        for (Object o : objects(type)) {
            remove(o);
        }
    }

    synchronized void clearAll() {
        for (Table t : tables.values()) {
            for (Object o : t.rows.values()) {
                DEAD.add(o);
            }
            t.rows.clear();
            t.ids.clear();
            if (t.raw != null) {
                t.raw = new LinkedHashMap<>();
            }
        }
        version++;
    }

    synchronized boolean isEmpty() {
        for (Table t : tables.values()) {
            if (!t.rows.isEmpty() || (t.raw != null && !t.raw.isEmpty())) {
                return false;
            }
        }
        return true;
    }

    synchronized Object findByPrimaryKey(Table t, Object pk) {
        if (t.info.primaryKey == null) {
            return null;
        }
        for (Object o : t.rows.values()) {
            if (RealmQuery.same(t.info.get(o, t.info.primaryKey), pk)) {
                return o;
            }
        }
        return null;
    }

    /** Copies an unmanaged object graph into the store; with update, objects whose primary key exists are overwritten. */
    synchronized Object copyIn(Object src, boolean update, Map<Object, Object> done) {
        if (src == null || owns(src)) {
            return src;
        }
        Object target = done.get(src);
        if (target != null) {
            return target;
        }
        Table t = table(src.getClass());
        ModelInfo info = t.info;
        if (info.primaryKey != null) {
            Object pk = info.get(src, info.primaryKey);
            target = findByPrimaryKey(t, pk);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + pk + " .");
            }
        }
        if (target == null) {
            target = newInstance(t.type);
            add(t, target);
        }
        done.put(src, target);
        for (Field f : info.fields) {
            info.set(target, f, copyValue(info.get(src, f), f.getType(), v -> copyIn(v, update, done)));
        }
        return target;
    }

    interface ModelCopier {
        Object copy(Object model);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object copyValue(Object v, Class<?> fieldType, ModelCopier models) {
        if (v instanceof RealmModel) {
            return models.copy(v);
        }
        if (v instanceof Collection) {
            Collection out = fieldType.isAssignableFrom(RealmList.class) ? new RealmList<>() : new ArrayList<>();
            for (Object x : (Collection<?>) v) {
                out.add(x instanceof RealmModel ? models.copy(x) : copyValue(x, Object.class, models));
            }
            return out;
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    /** A detached deep copy of managed objects (links copied too, shared links stay shared). */
    static Object copyOut(Object src, Map<Object, Object> done) {
        if (!(src instanceof RealmModel)) {
            return src;
        }
        Object target = done.get(src);
        if (target != null) {
            return target;
        }
        ModelInfo info = ModelInfo.of(src.getClass());
        target = newInstance(src.getClass());
        done.put(src, target);
        for (Field f : info.fields) {
            info.set(target, f, copyValue(info.get(src, f), f.getType(), v -> copyOut(v, done)));
        }
        return target;
    }

    /**
     * Before a commit: links to objects that are not in the store are copied in (as a proxy setter
     * would do), links to deleted objects are cleared, and missing list fields get an empty list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void normalize() {
        for (Table t : new ArrayList<>(tables.values())) {
            if (t.raw != null || t.info == null) {
                continue;
            }
            for (Object o : new ArrayList<>(t.rows.values())) {
                for (Field f : t.info.fields) {
                    Object v = t.info.get(o, f);
                    if (v instanceof RealmModel) {
                        Object nv = adopt(v);
                        if (nv != v) {
                            t.info.set(o, f, nv);
                        }
                    } else if (v instanceof List) {
                        List list = (List) v;
                        for (int i = 0; i < list.size(); i++) {
                            Object x = list.get(i);
                            if (x instanceof RealmModel) {
                                Object nx = adopt(x);
                                if (nx == null) {
                                    list.remove(i--);
                                } else if (nx != x) {
                                    list.set(i, nx);
                                }
                            }
                        }
                    } else if (v == null && f.getType() != Object.class && f.getType().isAssignableFrom(RealmList.class)) {
                        t.info.set(o, f, new RealmList<>());
                    }
                }
            }
        }
    }

    private Object adopt(Object v) {
        if (owns(v)) {
            return v;
        }
        if (DEAD.contains(v)) {
            return null;
        }
        return copyIn(v, true, new IdentityHashMap<>());
    }

    private void detachAll() {
        for (Table t : tables.values()) {
            for (Object o : t.rows.values()) {
                DEAD.add(o);
            }
        }
    }

    // ---------------------------------------------------------------- snapshot, commit, cancel

    private Map<String, Map<Long, JsonObject>> snapshot() {
        Map<String, Map<Long, JsonObject>> snap = new LinkedHashMap<>();
        for (Table t : tables.values()) {
            Map<Long, JsonObject> rows = new LinkedHashMap<>();
            if (t.raw != null) {
                rows.putAll(t.raw);
            } else if (t.info != null) {
                for (Map.Entry<Long, Object> e : t.rows.entrySet()) {
                    JsonObject row = new JsonObject();
                    for (Field f : t.info.fields) {
                        row.add(f.getName(), Codec.encode(t.info.get(e.getValue(), f), this::refOf));
                    }
                    rows.put(e.getKey(), row);
                }
            }
            snap.put(t.name, rows);
        }
        return snap;
    }

    JsonElement refOf(Object v) {
        if (v instanceof DynamicRealmObject) {
            DynamicRealmObject d = (DynamicRealmObject) v;
            return Codec.ref(d.table, d.id);
        }
        Table t = tables.get(ModelInfo.tableName(v.getClass()));
        Long id = t == null ? null : t.ids.get(v);
        return id == null ? null : Codec.ref(t.name, id);
    }

    synchronized List<Notice> commit() {
        if (!Objects.equals(stampOf(file), stamp)) {
            // the file was replaced during the transaction (a restore): the file wins
            return reloadIfReplaced();
        }
        normalize();
        Map<String, Map<Long, JsonObject>> before = committed;
        Map<String, Map<Long, JsonObject>> after = snapshot();
        Set<String> changed = new HashSet<>();
        Set<String> names = new HashSet<>(before.keySet());
        names.addAll(after.keySet());
        for (String n : names) {
            Map<Long, JsonObject> a = before.get(n);
            Map<Long, JsonObject> b = after.get(n);
            if (!Objects.equals(a == null ? Collections.emptyMap() : a, b == null ? Collections.emptyMap() : b)) {
                changed.add(n);
            }
        }
        committed = after;
        if (!changed.isEmpty() || !file.exists()) {
            write(file, after);
        }
        if (changed.isEmpty()) {
            return Collections.emptyList();
        }
        version++;
        return notices(changed, before, after);
    }

    synchronized void rollback() {
        detachAll();
        for (Table t : new ArrayList<>(tables.values())) {
            t.rows.clear();
            t.ids.clear();
            Map<Long, JsonObject> rows = committed.get(t.name);
            t.raw = rows == null ? new LinkedHashMap<>() : new LinkedHashMap<>(rows);
        }
        for (Table t : new ArrayList<>(tables.values())) {
            if (t.raw != null && t.info != null) {
                materialize(t);
            }
        }
        version++;
    }

    // ---------------------------------------------------------------- listeners

    synchronized void observe(RealmResults<?> results, boolean on) {
        if (on) {
            observed.add(results);
        } else {
            observed.remove(results);
        }
    }

    synchronized void watch(Object obj, Object listener, Executor executor) {
        Watch w = watched.get(obj);
        if (w == null) {
            Table t = tables.get(ModelInfo.tableName(obj.getClass()));
            w = new Watch(t.name, t.ids.get(obj));
            watched.put(obj, w);
        }
        w.entries.add(new Object[]{listener, executor});
    }

    synchronized void unwatch(Object obj, Object listener) {
        Watch w = watched.get(obj);
        if (w != null) {
            w.entries.removeIf(e -> listener == null || e[0] == listener);
            if (w.entries.isEmpty()) {
                watched.remove(obj);
            }
        }
    }

    private static boolean touches(Set<String> linked, Set<String> changed, String except) {
        if (changed.contains("*") || (linked.contains("*") && !changed.isEmpty())) {
            return true;
        }
        for (String c : changed) {
            if (!c.equals(except) && linked.contains(c)) {
                return true;
            }
        }
        return false;
    }

    private List<Notice> notices(Set<String> changed, Map<String, Map<Long, JsonObject>> before,
                                 Map<String, Map<Long, JsonObject>> after) {
        List<Notice> out = new ArrayList<>();
        for (Realm r : instances) {
            List<RealmChangeListener<Object>> registered = new ArrayList<>(r.listeners);
            if (!registered.isEmpty()) {
                out.add(new Notice(r.notifier, () -> r.deliverChange(registered)));
            }
        }
        for (RealmResults<?> res : observed) {
            if (touches(res.linkedTables(), changed, null)) {
                out.add(notice(res));
            }
        }
        for (Map.Entry<Object, Watch> e : new ArrayList<>(watched.entrySet())) {
            Object obj = e.getKey();
            Watch w = e.getValue();
            JsonObject old = before.getOrDefault(w.table, Collections.emptyMap()).get(w.id);
            JsonObject now = after.getOrDefault(w.table, Collections.emptyMap()).get(w.id);
            boolean deleted = now == null || !owns(obj);
            List<String> fields = new ArrayList<>();
            if (!deleted && old != null) {
                for (String k : now.keySet()) {
                    if (!Objects.equals(old.get(k), now.get(k))) {
                        fields.add(k);
                    }
                }
            }
            if (!deleted && fields.isEmpty()
                    && !touches(ModelInfo.of(obj.getClass()).linkedTables(), changed, w.table)) {
                continue;
            }
            ChangeSet cs = new ChangeSet(deleted, fields.toArray(new String[0]));
            for (Object[] entry : w.entries) {
                out.add(new Notice((Executor) entry[1], () -> deliverObject(w, entry, obj, cs)));
            }
            if (deleted) {
                watched.remove(obj);
            }
        }
        return out;
    }

    private static <E> Notice notice(RealmResults<E> res) {
        List<RealmChangeListener<RealmResults<E>>> registered = res.listeners();
        return new Notice(res.realm.notifier, () -> res.deliverChange(registered));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliverObject(Watch w, Object[] entry, Object obj, ChangeSet cs) {
        if (!w.entries.contains(entry) && !cs.deleted) {
            return;
        }
        if (entry[0] instanceof RealmObjectChangeListener) {
            ((RealmObjectChangeListener) entry[0]).onChange((RealmModel) obj, cs);
        } else {
            ((RealmChangeListener) entry[0]).onChange(obj);
        }
    }

    private static final class ChangeSet implements ObjectChangeSet {
        final boolean deleted;
        final String[] fields;

        ChangeSet(boolean deleted, String[] fields) {
            this.deleted = deleted;
            this.fields = fields;
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public String[] getChangedFields() {
            return fields.clone();
        }

        @Override
        public boolean isFieldChanged(String fieldName) {
            for (String f : fields) {
                if (f.equals(fieldName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A set of objects by identity that does not keep them alive. */
    static final class WeakIdentitySet {
        private final Map<Key, Boolean> map = new HashMap<>();
        private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

        private static final class Key extends WeakReference<Object> {
            final int hash;

            Key(Object o, ReferenceQueue<Object> q) {
                super(o, q);
                hash = System.identityHashCode(o);
            }

            @Override
            public int hashCode() {
                return hash;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                Object mine = get();
                return other instanceof Key && mine != null && mine == ((Key) other).get();
            }
        }

        private void purge() {
            Reference<?> r;
            while ((r = queue.poll()) != null) {
                map.remove(r);
            }
        }

        synchronized void add(Object o) {
            purge();
            map.put(new Key(o, queue), Boolean.TRUE);
        }

        synchronized void remove(Object o) {
            purge();
            map.remove(new Key(o, null));
        }

        synchronized boolean contains(Object o) {
            purge();
            return map.containsKey(new Key(o, null));
        }
    }
}
