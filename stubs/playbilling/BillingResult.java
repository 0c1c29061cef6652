// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

/** A billing response (the same values as billing.BillingResult; com.android.billingclient.api.BillingResult extends this). */
public class BillingResult extends billing.BillingResult {
}
