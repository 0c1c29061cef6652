// Stand-in for a Play Billing internal (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought. Kept in src/main/java because it uses the app's billing logger (app.support.Bridge).
package billing;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** The billing client the subscription dialog creates: connects at once to a store that sells nothing and has no purchases. */
public class BillingClientImpl extends playbilling.BillingConnection {
    public boolean acknowledgeSupported = true;
    public final PurchasesUpdatedListener purchasesUpdatedListener;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
        this.purchasesUpdatedListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(BillingResults.OK);
    }

    public void endConnection() {
        ready = false;
    }

    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(call, timeoutMillis, onTimeout, handler);
    }

    public Handler getHandler() { return handler(); }

    public BillingResult getConnectionResult() { return connectionResult(); }
}
