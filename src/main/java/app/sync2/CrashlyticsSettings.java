/*
 * Serves several unrelated interface contracts from one class, with the int kind choosing how the
 * two switch-based methods behave. a() reads one configuration flag per kind and returns it as a
 * Boolean or an int, while n() builds a new empty collection per kind. The other interface methods
 * are fixed. c() ignores its JSON and returns defaults from createSettings. d() only logs a failed
 * task. f() only writes a debug log line. e(), b() and g() do nothing beyond returning.
 */
package app.sync2;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y8_2;

import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

// Multi-purpose implementation; kind selects what a() and n() provide.
public final class CrashlyticsSettings implements c0_2, q8.a_2, fa.a_2, ia.c_2, na.c_2, kb.n_2, io.realm.internal.m_2 {
    /**
     * Set once at construction and read on every call to a() or n(). a() handles kinds 0 to 9 and
     * n() handles 22 to 25; any other value falls to each method's default branch.
     */
    public int kind;

    /**
     * Kind 13 matches no case in either switch, so this instance gets the default branch of both
     * a() and n().
     */
    public CrashlyticsSettings() {
        this(13);
    }

    /**
     * Builds settings that expire one hour after now, since 3600000 ms is 60 minutes; a current
     * time of 1000 ms gives an expiry of 3601000. The clock is only null-checked through
     * getClass(): the time itself comes from System.currentTimeMillis(), and the other constructor
     * arguments are fixed constants.
     */
    public static na.a_2 createSettings(a0_2 clock) {
        m0.r_2 sessionSettings = new m0.r_2(8, 4, 1);
        o6.l_2 featureSettings = new o6.l_2(true, false, false);
        clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        return new na.a_2(currentTimeMillis + 3600000, sessionSettings, featureSettings, 10.0d, 1.2d, 60);
    }

    @Override
    public final Object a() {
        // Each case gets a singleton from its holder's static t, null-checks it with getClass(),
        // then reads a static flag. Long flags are narrowed to int, so a value above
        // Integer.MAX_VALUE would wrap around.
        switch (kind) {
            case 0:
                ((x9_2) ((u9_2) v9_2.t.get())).getClass();
                return ((Boolean) x9_2.e.a()).booleanValue();
            case 1:
                ((x9_2) ((u9_2) v9_2.t.get())).getClass();
                return ((Boolean) x9_2.b.a()).booleanValue();
            case 2:
                ((q7_2) ((r7_2) o7_2.t.get())).getClass();
                return (int) ((Long) q7_2.U.a()).longValue();
            case 3:
                ((x9_2) ((u9_2) v9_2.t.get())).getClass();
                return ((Boolean) x9_2.c.a()).booleanValue();
            case 4:
                ((x9_2) ((u9_2) v9_2.t.get())).getClass();
                return ((Boolean) x9_2.a.a()).booleanValue();
            case 5:
                ((da_2) ((aa_2) ba_2.t.get())).getClass();
                return ((Boolean) da_2.a.a()).booleanValue();
            case 6:
                ((q7_2) ((r7_2) o7_2.t.get())).getClass();
                return (int) ((Long) q7_2.N.a()).longValue();
            case 7:
                ((i8_2) ((j8_2) g8_2.t.get())).getClass();
                return ((Boolean) i8_2.a.a()).booleanValue();
            case 8:
                ((q7_2) ((r7_2) o7_2.t.get())).getClass();
                return (int) ((Long) q7_2.L.a()).longValue();
            case 9:
                ((a9_2) ((b9_2) y8_2.t.get())).getClass();
                return ((Boolean) a9_2.b.a()).booleanValue();
            default:
                ((h8_2) ((e8_2) f8_2.t.get())).getClass();
                return ((Boolean) h8_2.a.a()).booleanValue();
        }
    }

    @Override
    public final void b() {
    }

    /**
     * The JSON content is not consulted, so every call returns fresh defaults with a new one-hour
     * expiry.
     */
    @Override
    public final na.a_2 c(a0_2 clock, JSONObject json) {
        return createSettings(clock);
    }

    /**
     * Acts as a task continuation. A failed task's exception is logged, a successful task is
     * ignored, and null is returned in both cases.
     */
    @Override
    public final Object d(q8.i_2 task) {
        if (!task.d()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.b());
        }
        return null;
    }

    @Override
    public final String e() {
        return null;
    }

    /**
     * The bundle is never read. Level 3 is Log.DEBUG, so the message is written only when debug
     * logging is enabled for the tag.
     */
    @Override
    public final void f(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void g(long time, String name) {
        return;
    }

    public CrashlyticsSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public final void h(io.realm.internal.n_2 row, Object value) {
        io.realm.internal.p_2 proxyRow = (io.realm.internal.p_2) row;
        io.realm.l1_2 element = (io.realm.l1_2) value;
        ((u3.a_2) ((io.realm.p1_2) proxyRow.b)).getClass();
        throw null;
    }

    @Override
    public final Object n() {
        // Returns a new, empty instance on each call, so callers never share a container. The
        // sorted kinds 22 and 25 use natural ordering, because no comparator is passed.
        switch (kind) {
            case 22:
                return new TreeSet();
            case 23:
                return new ArrayDeque();
            case 24:
                return new ConcurrentSkipListMap();
            case 25:
                return new TreeMap();
            default:
                // Any kind outside 22 to 25, including the default 13, lands here.
                return new kb.m_2(true);
        }
    }

    public static CrashlyticsSettings instance;

}
