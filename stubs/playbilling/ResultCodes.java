// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

/** Play Billing's ready-made results of the purchase flow's own checks. */
public final class ResultCodes {
    public static final BillingResult OK = of(BillingResponseCode.OK, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult LISTENER_MISSING = of(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid listener.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");

    private ResultCodes() {
    }

    public static BillingResult of(int code, String message) {
        return com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
