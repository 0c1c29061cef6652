// Stand-in for Gson's Long type adapters (ib.k_2 in the first commit, a merged class), written for this project.
// kind 0: a Long written as a string (LongSerializationPolicy.STRING); kind 1: a Long written as a number
// (TypeAdapters.LONG, LongSerializationPolicy.DEFAULT); kind 2: a number kept as its text (TypeAdapters.LAZILY_PARSED_NUMBER,
// read as kb.h_2).
package ib;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class k_2 extends TypeAdapter<Number> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (kind == 2) {
            return new kb.h_2(in.nextString());
        }
        try {
            return in.nextLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (kind == 0) {
            out.value(value.toString());
        } else {
            out.value(value);
        }
    }
}
