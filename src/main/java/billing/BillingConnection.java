// Stand-in for a Play Billing internal (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought. Kept in src/main/java because it uses the app's billing logger (app.support.Bridge).
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.support.Bridge;

/**
 * The billing client's connection as TypedWrapper's product query sees it. The stand-in is ready
 * once connected, supports product details and runs each submitted call at once (no service).
 */
public abstract class BillingConnection {
    public final Context context;
    /** The billing logger (merged into app.support.Bridge in the first commit; the telemetry stand-in keeps nothing). */
    public final Bridge logger;
    public boolean supportsProductDetails = true;
    protected boolean ready;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected BillingConnection(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.context = context;
        this.logger = new Bridge(context, (com.google.android.gms.internal.play_billing.l2_2) null);
    }

    public boolean isReady() { return ready; }

    /** Runs the call (there is no service to wait for) and returns its finished future; the timeout task is not needed. */
    public Future submit(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(call);
        task.run();
        return task;
    }

    public Handler handler() { return mainHandler; }

    /** The result that tells why a call could not be made: the connection state. */
    public com.android.billingclient.api.BillingResult connectionResult() {
        return ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED;
    }
}
