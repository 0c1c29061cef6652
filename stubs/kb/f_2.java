// Stand-in for Gson's Excluder (kb.f_2 in the first commit), written for this project. With Gson's default settings
// anonymous and local classes are excluded (written as null, read as null); the served Gson 2.10.1 answers for them.
package kb;

public class f_2 extends lb.x_2 {
    public static final f_2 DEFAULT = new f_2();

    public f_2() {
        super(SERVED, c -> c.isAnonymousClass() || c.isLocalClass());
    }
}
