// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** The purchase token to acknowledge. */
public class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int unused, int unused2) {
    }
}
