// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package params;

/** The subscription being replaced by a purchase flow (none here: all null or 0). */
public class UpdateParams {
    public Object oldPurchaseToken;
    public int prorationMode;
    public int replacementMode;
    public Object externalTransactionId;
}
