package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class BillingResults {
    public static final BillingResult NOT_READY = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).setDebugMessage("Service not connected.").build();
    public static final BillingResult INVALID_TYPE = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR).setDebugMessage("Invalid product type.").build();

    private BillingResults() {
    }
}
