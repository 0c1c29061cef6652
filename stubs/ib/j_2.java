// Stand-in for Gson's Double (kind 0) and Float (kind 1) type adapters (ib.j_2 in the first commit), written for this
// project. As Gson without serializeSpecialFloatingPointValues: NaN and infinities are refused when written.
package ib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class j_2 extends TypeAdapter<Number> {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        double d = in.nextDouble();
        return kind == 0 ? (Number) d : (Number) (float) d;
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        double d = kind == 0 ? value.doubleValue() : value.floatValue();
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException(d + " is not a valid double value as per JSON specification. To override this"
                    + " behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
        out.value(kind == 0 ? (Number) d : (Number) value.floatValue());
    }
}
