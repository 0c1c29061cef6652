// Stand-in for Gson's FieldNamingPolicy/FieldNamingStrategy (ib.a_2 in the first commit), written for this project:
// translates field names as the served com.google.gson.FieldNamingPolicy it wraps.
package ib;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public class a_2 implements FieldNamingStrategy {
    public static final a_2 IDENTITY = new a_2(FieldNamingPolicy.IDENTITY);

    public final FieldNamingStrategy policy;

    public a_2(FieldNamingStrategy policy) {
        this.policy = policy;
    }

    @Override
    public String translateName(Field f) {
        return policy.translateName(f);
    }
}
