/*
 * Callable that, when run, starts an asynchronous purchases query on the billing client for one
 * product type. The result and purchase list go to the callback's p method.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.measurement.v4_2;

import java.util.concurrent.Callable;

/** Asks the billing client for the purchases of one product type and hands them to the callback. */
public final class QueryPurchasesRunnable implements Callable {
    public final BillingClient client;
    public final String productType;
    public final v4_2 callback;
    public final int kind;

    public QueryPurchasesRunnable(BillingClient client, String productType, v4_2 callback, int kind) {
        this.client = client;
        this.productType = productType;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (result, purchases) -> callback.p(result, purchases));
        // Returns itself rather than the purchases, which arrive later through the listener and
        // not through the future.
        return this;
    }
}
