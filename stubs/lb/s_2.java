// Stand-in for Gson's ReflectiveTypeAdapterFactory (lb.s_2 in the first commit), written for this project: any
// object type, field by field, answered by the served Gson 2.10.1 built with the ConstructorConstructor's settings and
// the field naming strategy (the excluder, @JsonAdapter factory and filters are the ones that Gson applies itself).
package lb;

import java.util.List;

public class s_2 extends x_2 {
    public final z6.j_2 constructor;
    public final ib.a_2 namingPolicy;
    public final kb.f_2 excluder;
    public final d_2 annotationFactory;
    public final List reflectionFilters;

    public s_2(z6.j_2 constructor, ib.a_2 namingPolicy, kb.f_2 excluder, d_2 annotationFactory, List reflectionFilters) {
        super(constructor.builder().setFieldNamingStrategy(namingPolicy).create(), c -> !c.isPrimitive());
        this.constructor = constructor;
        this.namingPolicy = namingPolicy;
        this.excluder = excluder;
        this.annotationFactory = annotationFactory;
        this.reflectionFilters = reflectionFilters;
    }
}
