package y1;

/** Source of the default value of type 20 (library-role type of library.TypedDelegate). */
public final class b_2 {
    public static Object e() {
        return new Object();
    }
}
