// Stand-in for Gson's ObjectTypeAdapter / NumberTypeAdapter factories (lb.l_2 in the first commit, a merged class),
// written for this project. kind 0: Number answered by the given lb.m_2 adapter; kind 1: Object answered by the served
// Gson 2.10.1 configured with the given object-to-number strategy.
package lb;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;

public class l_2 extends x_2 {
    public final int kind;

    public l_2(int kind, Object arg) {
        super(kind == 1 ? new GsonBuilder().setObjectToNumberStrategy((ToNumberStrategy) arg).create() : null,
                kind == 0 ? (TypeAdapter) arg : null,
                kind == 0 ? c -> c == Number.class : c -> c == Object.class);
        this.kind = kind;
    }
}
