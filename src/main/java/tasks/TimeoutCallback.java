// Stand-in for a Play Billing internal (the acknowledge call's timeout task, inlined in the first commit under this name), written for this project. Kept in src/main/java: it reports to the app's BillingResponseHandler.
package tasks;

import app.subscription.billing.BillingResponseHandler;

/** Reports a timed-out acknowledgement (SERVICE_TIMEOUT) to the handler. */
public class TimeoutCallback implements Runnable {
    public final Object client;
    public final BillingResponseHandler handler;
    public final int kind;

    public TimeoutCallback(Object client, BillingResponseHandler handler, int kind) {
        this.client = client;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResponseHandler.onAcknowledgePurchaseResponse(billing.BillingResults.SERVICE_TIMEOUT);
    }
}
