// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** Listener of the subscription dialog's result (no member is called). */
public interface DialogListener {
}
