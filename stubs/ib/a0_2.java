// Stand-in for Gson's ToNumberPolicy (ib.a0_2 in the first commit), written for this project: each constant reads
// numbers as the served com.google.gson.ToNumberPolicy of the same name does.
package ib;

import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public enum a0_2 implements w_2, x_2 {
    DOUBLE,
    LAZILY_PARSED_NUMBER;

    @Override
    public Number readNumber(JsonReader in) throws IOException {
        return ToNumberPolicy.valueOf(name()).readNumber(in);
    }
}
