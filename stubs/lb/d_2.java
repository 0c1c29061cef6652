// Stand-in for the first commit's merged Gson factory lb.d_2, written for this project. kind 0: CollectionTypeAdapterFactory
// (collections); kind 1: JsonAdapterAnnotationTypeAdapterFactory (classes annotated @JsonAdapter). Both answered by the
// served Gson 2.10.1 built with the ConstructorConstructor's settings.
package lb;

import com.google.gson.annotations.JsonAdapter;

import java.util.Collection;

public class d_2 extends x_2 {
    public final z6.j_2 constructor;
    public final int kind;

    public d_2(z6.j_2 constructor, int kind) {
        super(constructor.builder().create(),
                kind == 0 ? Collection.class::isAssignableFrom : c -> c.isAnnotationPresent(JsonAdapter.class));
        this.constructor = constructor;
        this.kind = kind;
    }
}
