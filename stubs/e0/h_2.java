package e0;

/** A font file of a font family: name a, weight b, italic c, resource id f (library-role type of library.TypedDelegate). */
public class h_2 {
    public String a;
    public int b;
    public boolean c;
    public int f;
}
