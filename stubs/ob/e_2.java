// Stand-in for Gson's SqlTypesSupport (ob.e_2 in the first commit), written for this project: whether java.sql is
// present, the styled date types for java.sql.Timestamp (c) and java.sql.Date (b), and the factories for
// java.sql.Time (e), java.sql.Date (d) and java.sql.Timestamp (f), served by Gson 2.10.1.
package ob;

import lb.g_2;
import lb.x_2;

public final class e_2 {
    public static final boolean a;
    public static final g_2 b;
    public static final g_2 c;
    public static final x_2 d;
    public static final x_2 e;
    public static final x_2 f;

    static {
        boolean present;
        try {
            Class.forName("java.sql.Date");
            present = true;
        } catch (ClassNotFoundException ex) {
            present = false;
        }
        a = present;
        if (present) {
            b = new g_2(java.sql.Date.class);
            c = new g_2(java.sql.Timestamp.class);
            d = x_2.of(java.sql.Date.class);
            e = x_2.of(java.sql.Time.class);
            f = x_2.of(java.sql.Timestamp.class);
        } else {
            b = null;
            c = null;
            d = null;
            e = null;
            f = null;
        }
    }

    private e_2() {
    }
}
