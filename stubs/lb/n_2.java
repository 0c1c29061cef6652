// Stand-in for Gson's ObjectTypeAdapter (lb.n_2 in the first commit), written for this project: c = its factory for
// the default DOUBLE strategy.
package lb;

public final class n_2 {
    public static final l_2 c = new l_2(1, ib.a0_2.DOUBLE);

    private n_2() {
    }
}
