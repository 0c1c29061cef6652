// Stand-in for a Play Billing internal (inlined in the first commit under this name; Play Billing is not served), written for this project: no store. Kept in src/main/java because it calls the app's BillingResponseHandler.
package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.subscription.billing.BillingResponseHandler;

/** Runs the product details query against the stand-in store, which offers nothing: OK with an empty list. */
public class QueryTask implements Callable<Object> {
    public final BillingConnection connection;
    public final ProductQuery query;
    public final BillingResponseHandler handler;
    public final int kind;

    public QueryTask(BillingConnection connection, ProductQuery query, BillingResponseHandler handler, int kind) {
        this.connection = connection;
        this.query = query;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object call() {
        handler.onProductDetailsResponse(BillingResults.OK, new ArrayList());
        return null;
    }
}
