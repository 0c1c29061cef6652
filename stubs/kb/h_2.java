// Stand-in for Gson's LazilyParsedNumber (kb.h_2 in the first commit), written for this project: a number kept as
// its JSON text and parsed when a value is asked for.
package kb;

import java.math.BigDecimal;

public final class h_2 extends Number {
    public final String value;

    public h_2(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return (int) longValue();
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
