package fragment;

/** A fragment host holding its fragment manager v (library-role type of library.TypedDelegate). */
public class c0_2 {
    public final t0_2 v = new t0_2();
}
