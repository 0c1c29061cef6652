// Stand-in for Gson's MapTypeAdapterFactory (lb.k_2 in the first commit), written for this project: maps, answered by
// the served Gson 2.10.1 built with the ConstructorConstructor's settings.
package lb;

import java.util.Map;

public class k_2 extends x_2 {
    public final z6.j_2 constructor;

    public k_2(z6.j_2 constructor) {
        super(constructor.builder().create(), Map.class::isAssignableFrom);
        this.constructor = constructor;
    }
}
