// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The older buy-intent call (product id and type only); answers like BuyIntentCall: USER_CANCELED. */
public class LegacyBuyIntentCall implements Callable<Bundle> {
    public final Object client;
    public final String productId;
    public final String productType;
    public final int kind;

    public LegacyBuyIntentCall(Object client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        return BuyIntentCall.Cancelled.bundle();
    }
}
