// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** A value kept for a library call (e.g. the file descriptor a rewinder seeks). */
public class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
