// Stand-in for a Play Billing internal (BillingClientImpl's state as the inlined purchase flow reads it; Play Billing is not served), written for this project: no store. Kept in src/main/java (extends billing.BillingConnection).
package playbilling;

import android.content.Context;
import android.os.Handler;

import support.BillingLogger;

/**
 * The billing client as the first commit's inlined launchBillingFlow (BuyButtonListener) reads it:
 * feature flags of the (absent) service, the purchases listener holder and the result callback.
 * The stand-in store supports the calls but sells nothing: its buy call ends as cancelled (USER_CANCELED).
 */
public class BillingConnection extends billing.BillingConnection {
    /** The purchases receiver: holder is the PurchasesHolder with the app's listener. */
    public final Receiver broadcastReceiver;
    public final BillingLogger logger = new BillingLogger();
    public final Handler handler = handler();
    public final String libraryVersion = "6.0.1";
    public boolean subscriptionsSupported = true;
    public boolean extraParamsSupported = true;
    public boolean multiItemSupported = true;
    public boolean productDetailsSupported = true;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;
    public boolean offerTokensSupported = true;
    public boolean packageNameSupported = true;

    public BillingConnection(Context context, Object purchasesListener) {
        super(context);
        this.broadcastReceiver = new Receiver(new PurchasesHolder(purchasesListener));
    }

    /** Hands a flow result to the purchases listener (as Play Billing does when a flow cannot start). */
    public void notifyResult(billing.BillingResult result) {
        Object listener = ((PurchasesHolder) broadcastReceiver.holder).listener;
        if (listener instanceof billing.PurchasesUpdatedListener) {
            ((billing.PurchasesUpdatedListener) listener).onPurchasesUpdated(result, null);
        }
    }

    public static final class Receiver {
        public final Object holder;

        Receiver(Object holder) {
            this.holder = holder;
        }
    }
}
