package m0;

import java.util.WeakHashMap;

/** View helpers' per-view map a (library-role type of library.TypedDelegate). */
public final class t0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
