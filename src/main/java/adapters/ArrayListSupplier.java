/*
 * A Supplier that hands out a new, empty ArrayList on every get call, so each caller gets its own
 * list rather than a shared one. The kind given at construction only chooses a branch of the
 * switch, and every branch builds the same kind of list.
 */
package adapters;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    /**
     * Selects the switch branch in get. Any value, including ones outside 0 to 28, falls through
     * to default, which still returns a new list, so no value here can fail.
     */
    public final int kind;

    public ArrayListSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Each call allocates afresh. Two calls on the same instance return two distinct lists, so
        // changes to one are never seen in the other.
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new ArrayList<>();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ArrayList<>();
            case 4:
                return new ArrayList<>();
            case 5:
                return new ArrayList<>();
            case 6:
                return new ArrayList<>();
            case 7:
                return new ArrayList<>();
            case 8:
                return new ArrayList<>();
            case 9:
                return new ArrayList<>();
            case 10:
                return new ArrayList<>();
            case 11:
                return new ArrayList<>();
            case 12:
                return new ArrayList<>();
            case 13:
                return new ArrayList<>();
            case 14:
                return new ArrayList<>();
            case 15:
                return new ArrayList<>();
            case 16:
                return new ArrayList<>();
            case 17:
                return new ArrayList<>();
            case 18:
                return new ArrayList<>();
            case 19:
                return new ArrayList<>();
            case 20:
                return new ArrayList<>();
            case 21:
                return new ArrayList<>();
            case 22:
                return new ArrayList<>();
            case 23:
                return new ArrayList<>();
            case 24:
                return new ArrayList<>();
            case 25:
                return new ArrayList<>();
            case 26:
                return new ArrayList<>();
            case 27:
                return new ArrayList<>();
            case 28:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }
}
