// Stand-in for Gson's ArrayTypeAdapter (lb.b_2 in the first commit), written for this project: c = its factory.
package lb;

public final class b_2 {
    public static final a_2 c = new a_2(Class::isArray);

    private b_2() {
    }
}
