// Stand-in for Gson's TypeAdapterFactory role as the first commit's inlined GsonBuilder.create() names it (lb.x_2),
// written for this project. A factory answers for the raw types it handles, either with a fixed adapter or with the
// adapter the served Gson 2.10.1 (a plain or configured com.google.gson.Gson) builds for that type.
package lb;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.function.Predicate;

public class x_2 implements TypeAdapterFactory {
    /** The served Gson with its default configuration. */
    public static final Gson SERVED = new Gson();

    public final Gson source;
    public final TypeAdapter adapter;
    public final Predicate<Class<?>> handles;

    public x_2(Gson source, TypeAdapter adapter, Predicate<Class<?>> handles) {
        this.source = source;
        this.adapter = adapter;
        this.handles = handles;
    }

    public x_2(Gson source, Predicate<Class<?>> handles) {
        this(source, null, handles);
    }

    /** A factory for exactly these raw types, answered by the served Gson. */
    public static x_2 of(Class<?>... types) {
        return new x_2(SERVED, Arrays.asList(types)::contains);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!handles.test(type.getRawType())) {
            return null;
        }
        return adapter != null ? (TypeAdapter<T>) adapter : source.getAdapter(type);
    }
}
