// Stand-in for Gson's AtomicLong (kind 0) and AtomicLongArray (kind 1) type adapters built on the long adapter
// (ib.l_2 in the first commit), written for this project. a() = TypeAdapter.nullSafe().
package ib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Unlike Gson's AtomicLong and AtomicLongArray adapters, which come already wrapped in nullSafe(),
 * this adapter has no null handling of its own; a() returns that wrapped form.
 */
public class l_2 extends TypeAdapter<Object> {
    public final TypeAdapter<Number> longAdapter;
    public final int kind;

    public l_2(TypeAdapter<Number> longAdapter, int kind) {
        this.longAdapter = longAdapter;
        this.kind = kind;
    }

    /** nullSafe(). */
    public TypeAdapter<Object> a() {
        return nullSafe();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (kind == 0) {
            return new AtomicLong(longAdapter.read(in).longValue());
        }
        List<Long> values = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            values.add(longAdapter.read(in).longValue());
        }
        in.endArray();
        AtomicLongArray array = new AtomicLongArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.set(i, values.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (kind == 0) {
            longAdapter.write(out, ((AtomicLong) value).get());
            return;
        }
        AtomicLongArray array = (AtomicLongArray) value;
        out.beginArray();
        for (int i = 0; i < array.length(); i++) {
            longAdapter.write(out, array.get(i));
        }
        out.endArray();
    }
}
