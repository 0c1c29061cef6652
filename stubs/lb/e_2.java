// Stand-in for Gson's DateTypeAdapter (lb.e_2 in the first commit), written for this project: b = its factory.
package lb;

import java.util.Date;

public final class e_2 {
    public static final a_2 b = new a_2(c -> c == Date.class);

    private e_2() {
    }
}
