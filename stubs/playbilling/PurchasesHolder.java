// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

/** Holds the app's purchases listener for the purchases receiver. */
public class PurchasesHolder {
    public final Object listener;

    public PurchasesHolder(Object listener) {
        this.listener = listener;
    }
}
