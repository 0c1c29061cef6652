// Stand-in for Gson's ConstructorConstructor (z6.j_2 in the first commit), written for this project: it holds the
// instance creators, the JDK-Unsafe switch and the reflection access filters, and hands them to the served Gson 2.10.1
// as a configured GsonBuilder (the served Gson then constructs objects with them).
package z6;

import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class j_2 {
    public final Map instanceCreators;
    public final boolean useJdkUnsafe;
    public final List reflectionFilters;

    public j_2(Map instanceCreators, boolean useJdkUnsafe, List reflectionFilters) {
        this.instanceCreators = instanceCreators;
        this.useJdkUnsafe = useJdkUnsafe;
        this.reflectionFilters = reflectionFilters;
    }

    /** A GsonBuilder carrying these construction settings. */
    public GsonBuilder builder() {
        GsonBuilder builder = new GsonBuilder();
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) e.getKey(), e.getValue());
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        // Gson keeps its filters newest first (addFirst); adding them in reverse keeps that order.
        for (int i = reflectionFilters.size() - 1; i >= 0; i--) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) reflectionFilters.get(i));
        }
        return builder;
    }
}
