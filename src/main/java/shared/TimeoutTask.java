// Stand-in for a Play Billing internal (the product query's timeout task, inlined in the first commit under this name), written for this project. Kept in src/main/java: it reports to the app's BillingResponseHandler.
package shared;

import java.util.ArrayList;

import app.subscription.billing.BillingResponseHandler;

/** Reports a timed-out product query (SERVICE_TIMEOUT, no products) to the handler. */
public class TimeoutTask implements Runnable {
    public final Object connection;
    public final BillingResponseHandler handler;
    public final int kind;

    public TimeoutTask(Object connection, BillingResponseHandler handler, int kind) {
        this.connection = connection;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.onProductDetailsResponse(billing.BillingResults.SERVICE_TIMEOUT, new ArrayList());
    }
}
