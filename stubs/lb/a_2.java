// Stand-in for the first commit's merged Gson factory lb.a_2 (ArrayTypeAdapter.FACTORY and DateTypeAdapter.FACTORY),
// written for this project: arrays or java.util.Date, answered by the served Gson 2.10.1.
package lb;

import java.util.function.Predicate;

public class a_2 extends x_2 {
    public a_2(Predicate<Class<?>> handles) {
        super(SERVED, handles);
    }
}
