/*
 * Shared, prebuilt BillingResult constants, each pairing a Play Billing response code with a debug
 * message, so checks can return a fixed object instead of building one. Several share a code and
 * differ only in message. NOT_READY and SERVICE_DISCONNECTED both carry SERVICE_DISCONNECTED, and
 * seven constants carry FEATURE_NOT_SUPPORTED.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Play Billing's ready-made results (code and debug message) for the client's own checks. */
public final class BillingResults {
    /**
     * OK carries an empty debug message; BillingConnection.connectionResult returns it while the
     * connection is ready.
     */
    public static final BillingResult OK = of(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult NOT_READY = of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /**
     * The three DEVELOPER_ERROR results differ only by message, so a caller telling them apart
     * must compare messages or identity, not codes.
     */
    public static final BillingResult INVALID_TYPE = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult INVALID_TOKEN = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult LISTENER_MISSING = of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid listener.");
    public static final BillingResult NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support this feature.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");

    /**
     * Private constructor, because the class only holds constants.
     */
    private BillingResults() {
    }

    /**
     * Called once per constant during class initialisation, so every caller shares the same
     * instances.
     */
    private static BillingResult of(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
