// Stand-in for Gson's GsonBuilder (ib.o_2 in the first commit), written for this project. The first commit reads the
// builder's settings directly (GsonBuilder.create() inlined), so they are public fields here with GsonBuilder's
// defaults; a(adapter, type) is registerTypeAdapter(type, adapter), the registered adapter served by a Gson 2.10.1
// built with it.
package ib;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class o_2 {
    /** Excluder. */
    public kb.f_2 a = kb.f_2.DEFAULT;
    /** Long serialization policy: 1 = DEFAULT (as a number), anything else = as a string. */
    public int b = 1;
    /** Field naming strategy. */
    public a_2 c = a_2.IDENTITY;
    /** Instance creators by type. */
    public HashMap d = new HashMap();
    /** Registered type adapter factories, in registration order. */
    public ArrayList e = new ArrayList();
    /** Registered type hierarchy factories. */
    public ArrayList f = new ArrayList();
    /** Date style and time style (java.text.DateFormat; 2 = DEFAULT, meaning no pattern set). */
    public int g = 2;
    public int h = 2;
    /** Whether JDK Unsafe may construct classes without a no-args constructor. */
    public boolean j = true;
    public w_2 k = a0_2.DOUBLE;
    public x_2 l = a0_2.LAZILY_PARSED_NUMBER;
    /** Reflection access filters. */
    public LinkedList m = new LinkedList();

    /** registerTypeAdapter(type, typeAdapter). */
    public o_2 a(Object typeAdapter, Type type) {
        if (typeAdapter instanceof InstanceCreator) {
            d.put(type, typeAdapter);
        }
        if (typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer
                || typeAdapter instanceof TypeAdapter) {
            Class<?> raw = TypeToken.get(type).getRawType();
            e.add(new lb.x_2(new GsonBuilder().registerTypeAdapter(type, typeAdapter).create(), c -> c == raw));
        }
        return this;
    }
}
