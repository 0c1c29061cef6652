// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

import java.util.List;

import com.android.billingclient.api.Purchase;

/** Told about purchases the purchase flow made (never, in this stand-in). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
