package fragment;

/** A fragment manager's pending-transaction runner (library-role type of library.TypedDelegate). */
public class t0_2 {
    public boolean O() {
        return false;
    }
}
