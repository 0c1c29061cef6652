// Stand-in for Gson's NumberTypeAdapter (lb.m_2 in the first commit), written for this project: reads a JSON number
// (or numeric string) with its number strategy; b = the factory for the default LAZILY_PARSED_NUMBER strategy.
package lb;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class m_2 extends TypeAdapter<Number> {
    public static final l_2 b = new l_2(0, new m_2(ib.a0_2.LAZILY_PARSED_NUMBER));

    public final ib.x_2 strategy;

    public m_2(ib.x_2 strategy) {
        this.strategy = strategy;
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return strategy.readNumber(in);
            default:
                throw new JsonSyntaxException("Expecting number, got: " + token + "; at path " + in.getPath());
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
