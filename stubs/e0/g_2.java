package e0;

/** A font family's files a (library-role type of library.TypedDelegate). */
public class g_2 {
    public h_2[] a = new h_2[0];
}
