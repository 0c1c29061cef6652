// Stand-in for Gson's TypeAdapters (lb.a0_2 in the first commit), written for this project: the built-in factories
// under the first commit's field names (answered by the served Gson 2.10.1), the Long / BigDecimal / BigInteger /
// LazilyParsedNumber adapters, and newFactory as a(type, adapter) and b(unboxed, boxed, adapter).
package lb;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class a0_2 {
    /** CLASS_FACTORY (Gson refuses to serialize java.lang.Class; the served Gson answers the same). */
    public static final x_2 a = x_2.of(Class.class);
    public static final x_2 b = x_2.of(BitSet.class);
    public static final x_2 d = x_2.of(boolean.class, Boolean.class);
    public static final x_2 e = x_2.of(byte.class, Byte.class);
    public static final x_2 f = x_2.of(short.class, Short.class);
    public static final x_2 g = x_2.of(int.class, Integer.class);
    public static final x_2 h = x_2.of(AtomicInteger.class);
    public static final x_2 i = x_2.of(AtomicBoolean.class);
    public static final x_2 j = x_2.of(AtomicIntegerArray.class);
    /** LONG. */
    public static final ib.k_2 k = new ib.k_2(1);
    public static final x_2 l = x_2.of(char.class, Character.class);
    /** BIG_DECIMAL, BIG_INTEGER, LAZILY_PARSED_NUMBER. */
    public static final TypeAdapter m = x_2.SERVED.getAdapter(BigDecimal.class);
    public static final TypeAdapter n = x_2.SERVED.getAdapter(BigInteger.class);
    public static final TypeAdapter o = new ib.k_2(2);
    public static final x_2 p = x_2.of(String.class);
    public static final x_2 q = x_2.of(StringBuilder.class);
    public static final x_2 r = x_2.of(StringBuffer.class);
    public static final x_2 s = x_2.of(URL.class);
    public static final x_2 t = x_2.of(URI.class);
    public static final x_2 u = new x_2(x_2.SERVED, InetAddress.class::isAssignableFrom);
    public static final x_2 v = x_2.of(UUID.class);
    public static final x_2 w = x_2.of(Currency.class);
    public static final x_2 x = x_2.of(Calendar.class, GregorianCalendar.class);
    public static final x_2 y = x_2.of(Locale.class);
    /** JSON_ELEMENT_FACTORY. */
    public static final x_2 A = new x_2(x_2.SERVED, JsonElement.class::isAssignableFrom);
    /** ENUM_FACTORY. */
    public static final x_2 B = new x_2(x_2.SERVED, c -> Enum.class.isAssignableFrom(c) && c != Enum.class);

    private a0_2() {
    }

    /** newFactory(type, adapter). */
    public static x_2 a(Class<?> type, TypeAdapter adapter) {
        return new x_2(null, adapter, c -> c == type);
    }

    /** newFactory(unboxed, boxed, adapter). */
    public static x_2 b(Class<?> unboxed, Class<?> boxed, TypeAdapter adapter) {
        return new x_2(null, adapter, c -> c == unboxed || c == boxed);
    }
}
