// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * A query on the objects of one class. Field names are read by reflection and may be paths
 * through links ("topicEntity.uid"); a path through a list matches when any element matches.
 * Conditions are joined by and; or() starts an alternative (and binds tighter than or);
 * beginGroup/endGroup bracket; not() negates the next condition or group.
 */
public class RealmQuery<E> {
    /** The query's Realm (the first commit's inlined Realm code reads it to check the Realm). */
    public final BaseRealm realm;
    final Class<E> clazz;
    private final Group root;
    private final Deque<Group> open = new ArrayDeque<>();
    private boolean negateNext;
    private final List<Op> ops;
    private long limit = -1;

    interface Cond {
        boolean test(Object o);
    }

    private interface Op {
        void apply(List<Object> list);
    }

    private static final class Group implements Cond {
        final List<List<Cond>> alternatives = new ArrayList<>();
        boolean negate;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        List<Cond> current() {
            return alternatives.get(alternatives.size() - 1);
        }

        @Override
        public boolean test(Object o) {
            boolean any = false;
            for (List<Cond> all : alternatives) {
                boolean ok = true;
                for (Cond c : all) {
                    if (!c.test(o)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    any = true;
                    break;
                }
            }
            return negate != any;
        }
    }

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.root = new Group();
        this.ops = new ArrayList<>();
        open.push(root);
    }

    private RealmQuery(RealmQuery<E> other) {
        this.realm = other.realm;
        this.clazz = other.clazz;
        this.root = other.root;
        this.ops = new ArrayList<>(other.ops);
        this.limit = other.limit;
        open.push(root);
    }

    /**
     * The copy shares the condition tree (root) but gets its own list of sort and distinct steps
     * and its own limit. Conditions added to this query after findAll therefore also change those
     * results, whereas Realm's results keep the query as it was when they were made.
     */
    RealmQuery<E> copy() {
        return new RealmQuery<>(this);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Realm getRealm() {
        return (Realm) realm;
    }

    // ---------------------------------------------------------------- structure

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        g.negate = negateNext;
        negateNext = false;
        open.peek().current().add(g);
        open.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() <= 1) {
            throw new UnsupportedOperationException("Unbalanced endGroup(): there is no open group.");
        }
        open.pop();
        return this;
    }

    public RealmQuery<E> or() {
        open.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return add(o -> true);
    }

    public RealmQuery<E> alwaysFalse() {
        return add(o -> false);
    }

    private RealmQuery<E> add(Cond c) {
        realm.checkOpen();
        if (negateNext) {
            Cond inner = c;
            c = o -> !inner.test(o);
            negateNext = false;
        }
        open.peek().current().add(c);
        return this;
    }

    // ---------------------------------------------------------------- field paths

    /** Splits a field path and checks each name against the declared classes as far as they are known. */
    private String[] path(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldName' required.");
        }
        String[] names = field.split("\\.");
        Class<?> c = clazz;
        for (int i = 0; i < names.length; i++) {
            if (c == null) {
                break;
            }
            Field f = ModelInfo.of(c).field(names[i]);
            Class<?> t = f.getType();
            if (Collection.class.isAssignableFrom(t)) {
                Class<?> e = ModelInfo.elementClass(f.getGenericType());
                c = ModelInfo.isConcreteModel(e) ? e : null;
            } else if (RealmModel.class.isAssignableFrom(t)) {
                c = ModelInfo.isConcreteModel(t) ? t : null;
            } else if (i < names.length - 1 && t != Object.class) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                        + ModelInfo.tableName(clazz) + "' is not a link, so '" + field + "' cannot be followed.");
            } else {
                c = null;
            }
        }
        return names;
    }

    /** The values at the end of a path; lists on the way are opened (any element). */
    static List<Object> values(Object o, String[] path) {
        List<Object> cur = Collections.singletonList(o);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object x : cur) {
                if (x == null) {
                    next.add(null);
                    continue;
                }
                Field f = ModelInfo.of(x.getClass()).all.get(path[i]);
                Object v = f == null ? null : ModelInfo.of(x.getClass()).get(x, f);
                if (i < path.length - 1 && v instanceof Collection) {
                    next.addAll((Collection<?>) v);
                } else {
                    next.add(v);
                }
            }
            cur = next;
        }
        return cur;
    }

    /** True when any value (or, for a list at the end of the path, any element) passes p. */
    private RealmQuery<E> match(String field, Predicate<Object> p) {
        String[] path = path(field);
        return add(o -> {
            for (Object v : values(o, path)) {
                if (v instanceof Collection) {
                    for (Object e : (Collection<?>) v) {
                        if (p.test(e)) {
                            return true;
                        }
                    }
                } else if (p.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The objects whose link (or list of links) {@code field} holds {@code target} itself. */
    RealmQuery<E> linkingTo(String field, Object target) {
        return match(field, v -> v == target);
    }

    /** Like match, but a list at the end of the path is tested as a whole. */
    private RealmQuery<E> matchWhole(String field, Predicate<Object> p) {
        String[] path = path(field);
        return add(o -> {
            for (Object v : values(o, path)) {
                if (p.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    // ---------------------------------------------------------------- value rules

    private static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    static boolean same(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).getTime() == ((Date) b).getTime();
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return false;
        }
        if (a instanceof Character || b instanceof Character || a instanceof Enum || b instanceof Enum) {
            return a.toString().equals(b.toString());
        }
        return a.equals(b);
    }

    /** Ordering used by sort and comparisons: null first, then numbers, dates, strings, booleans. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean text(Object v, String value, Case casing, int kind) {
        if (!(v instanceof String) || value == null) {
            return false;
        }
        String s = (String) v;
        String w = value;
        // Lowercases text in every script here; Realm's own case-insensitive matching covers only
        // the Latin character sets.
        if (casing == Case.INSENSITIVE) {
            s = s.toLowerCase(Locale.ROOT);
            w = w.toLowerCase(Locale.ROOT);
        }
        switch (kind) {
            case 0:
                return s.equals(w);
            case 1:
                return s.contains(w);
            case 2:
                return s.startsWith(w);
            case 3:
                return s.endsWith(w);
            default:
                StringBuilder re = new StringBuilder();
                for (char ch : w.toCharArray()) {
                    re.append(ch == '*' ? ".*" : ch == '?' ? "." : Pattern.quote(String.valueOf(ch)));
                }
                return Pattern.compile(re.toString(), Pattern.DOTALL).matcher(s).matches();
        }
    }

    private static boolean emptyValue(Object v) {
        return (v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty())
                || (v instanceof byte[] && ((byte[]) v).length == 0);
    }

    // ---------------------------------------------------------------- conditions

    public RealmQuery<E> isNull(String fieldName) {
        return matchWhole(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return matchWhole(fieldName, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return matchWhole(fieldName, RealmQuery::emptyValue);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return matchWhole(fieldName, v -> !emptyValue(v));
    }

    private RealmQuery<E> eq(String fieldName, Object value) {
        return match(fieldName, v -> same(v, value));
    }

    private RealmQuery<E> ne(String fieldName, Object value) {
        return match(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return value == null ? eq(fieldName, null) : match(fieldName, v -> text(v, value, casing, 0));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return eq(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return value == null ? ne(fieldName, null) : match(fieldName, v -> !text(v, value, casing, 0));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, byte[] value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return ne(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return ne(fieldName, value);
    }

    private RealmQuery<E> anyOf(String fieldName, Object[] values) {
        Object[] copy = values == null ? new Object[0] : values.clone();
        return match(fieldName, v -> {
            for (Object x : copy) {
                if (same(v, x)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        String[] copy = values == null ? new String[0] : values.clone();
        return match(fieldName, v -> {
            for (String x : copy) {
                if (x == null ? v == null : text(v, x, casing, 0)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return anyOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return anyOf(fieldName, values);
    }

    private RealmQuery<E> range(String fieldName, Object from, Object to) {
        return match(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, from, to);
    }

    private RealmQuery<E> cmp(String fieldName, Object value, int lowest, int highest) {
        return match(fieldName, v -> {
            if (v == null) {
                return false;
            }
            int c = Integer.signum(compare(v, value));
            return c >= lowest && c <= highest;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return cmp(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return cmp(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return cmp(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return cmp(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return cmp(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return cmp(fieldName, value, -1, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return match(fieldName, v -> text(v, value, casing, 1));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return match(fieldName, v -> text(v, value, casing, 2));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return match(fieldName, v -> text(v, value, casing, 3));
    }

    /** '*' matches any text, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return match(fieldName, v -> text(v, value, casing, 4));
    }

    // ---------------------------------------------------------------- order, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Stable: objects equal on every field keep their previous order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        String[][] paths = new String[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = path(fieldNames[i]);
        }
        Sort[] orders = sortOrders.clone();
        Comparator<Object> byFields = (a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int c = compare(first(values(a, paths[i])), first(values(b, paths[i])));
                if (c != 0) {
                    return orders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
        ops.add(list -> list.sort(byFields));
        return this;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    /** Keeps the first object of each combination of values of the fields. */
    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String[]> paths = new ArrayList<>();
        paths.add(path(firstFieldName));
        for (String f : remainingFieldNames) {
            paths.add(path(f));
        }
        ops.add(list -> {
            List<Object[]> seen = new ArrayList<>();
            list.removeIf(o -> {
                Object[] key = new Object[paths.size()];
                for (int i = 0; i < key.length; i++) {
                    key[i] = first(values(o, paths.get(i)));
                }
                for (Object[] k : seen) {
                    boolean all = true;
                    for (int i = 0; i < k.length && all; i++) {
                        all = same(k[i], key[i]) || (k[i] == key[i]);
                    }
                    if (all) {
                        return true;
                    }
                }
                seen.add(key);
                return false;
            });
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---------------------------------------------------------------- running

    /** The matching objects now, in order. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<Object> out = new ArrayList<>();
        for (Object o : realm.store.objects(clazz)) {
            if (root.test(o)) {
                out.add(o);
            }
        }
        for (Op op : ops) {
            op.apply(out);
        }
        if (limit >= 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return (List<E>) out;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, copy(), false);
    }

    /** Usable at once (already loaded); its change listeners also get one call once the Looper runs. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        return new RealmResults<>(realm, copy(), true);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        realm.checkOpen();
        return evaluate().size();
    }

    public Number sum(String fieldName) {
        return findAll().sum(fieldName);
    }

    public double average(String fieldName) {
        return findAll().average(fieldName);
    }

    public Number min(String fieldName) {
        return findAll().min(fieldName);
    }

    public Number max(String fieldName) {
        return findAll().max(fieldName);
    }

    public Date minimumDate(String fieldName) {
        return findAll().minDate(fieldName);
    }

    public Date maximumDate(String fieldName) {
        return findAll().maxDate(fieldName);
    }

    String[] fieldPath(String fieldName) {
        return path(fieldName);
    }
}
