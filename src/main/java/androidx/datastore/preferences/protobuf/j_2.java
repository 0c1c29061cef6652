package androidx.datastore.preferences.protobuf;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The app's R8-merged static helpers, kept under the name the callers use (not DataStore code).
 */
public final class j_2 {
    private j_2() {
    }

    /** First object of cls whose field equals value, or null. */
    public static RealmModel h(Realm realm, Class cls, String field, String value) {
        return (RealmModel) realm.where(cls).equalTo(field, value).findFirst();
    }

    /** Collects the stream into a list; the int only told the merged call sites apart. */
    public static Object i(int site, Stream stream) {
        return stream.collect(Collectors.toList());
    }

    public static String v(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static StringBuilder o(String s) {
        return new StringBuilder(s);
    }

    /** Inlined cast/null check whose value is not used. */
    public static void x(Object o) {
    }
}
