// Stand-in for a Play Billing internal (inlined in the first commit under this name; Play Billing is not served), written for this project: no store. Kept in src/main/java because it calls the app's BillingResponseHandler.
package billing;

import java.util.concurrent.Callable;

import app.subscription.billing.BillingResponseHandler;

/** Acknowledges a purchase: the stand-in store has none, so it only answers OK to the handler. */
public class AcknowledgeTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final AcknowledgeParams params;
    public final BillingResponseHandler handler;
    public final int kind;

    public AcknowledgeTask(BillingClientImpl client, AcknowledgeParams params, BillingResponseHandler handler, int kind) {
        this.client = client;
        this.params = params;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BillingResponseHandler.onAcknowledgePurchaseResponse(BillingResults.OK);
        return null;
    }
}
