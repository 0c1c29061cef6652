// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service for a buy intent. There is no store in this build: the purchase ends as
 * cancelled, a response bundle with USER_CANCELED (1) and no intent.
 */
public class BuyIntentCall implements Callable<Bundle> {
    public final Object client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final FlowParams flowParams;
    public final Bundle extras;

    public BuyIntentCall(Object client, int apiVersion, String productId, String productType, FlowParams flowParams, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return Cancelled.bundle();
    }

    static final class Cancelled {
        static Bundle bundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 1);
            bundle.putString("DEBUG_MESSAGE", "No store in this build.");
            return bundle;
        }
    }
}
