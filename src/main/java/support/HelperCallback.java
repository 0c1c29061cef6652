package support;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.support.Bridge;

/**
 * The billing-connection callback of the app's merged class app.support.Bridge under the name
 * MyApplication uses (kept-lines limit; Bridge is final): each callback goes to a Bridge built with
 * the same arguments. Written for this project.
 */
public final class HelperCallback implements BillingClientStateListener {
    public final Bridge bridge;

    public HelperCallback(Object provider, int type, Object context) {
        this.bridge = new Bridge(provider, type, context);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        bridge.onBillingSetupFinished(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        bridge.onBillingServiceDisconnected();
    }
}
