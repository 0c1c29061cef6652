package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The application billing client's purchases listener. A bought plan is recorded by the
 * subscription dialog (it queries and acknowledges the purchase), so updates arriving here need
 * no further action.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
