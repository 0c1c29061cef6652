package fragment;

/** A fragment host holding its fragment manager v (library-role type of library.TypedDelegate). */
public class c0_2 {
    public final t0_2 v = new t0_2();
    /** The host's activity (as c.n_2: D = its ActivityResultRegistry). */
    public c.n_2 w;
}
