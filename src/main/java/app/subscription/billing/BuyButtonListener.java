/*
 * Starts a purchase for the product and offer token given to one buy button of the subscription
 * dialog. onClick first builds a one-entry ProductDetailsParams list and checks it: no null
 * entries, and the same product type and package name unless play_pass_subs is involved. It then
 * fills a FlowParams with empty upgrade data and runs the launch against the fragment's
 * billingClient. Unsupported features, disconnection, timeouts and error responses are logged
 * through the client's logger and reported with notifyResult before returning; a missing purchase
 * listener is only logged. On success the service's buy PendingIntent is wrapped for
 * ProxyBillingActivity and started from the fragment's activity.
 */
package app.subscription.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.p_2;

import app.util.DateUtils;

import params.UpdateParams;

import playbilling.BillingConnection;
import playbilling.BillingResult;
import playbilling.BuyIntentCall;
import playbilling.FlowParams;
import playbilling.LegacyBuyIntentCall;
import playbilling.ProductDetails;
import playbilling.ProductDetailsParams;
import playbilling.PurchasesHolder;
import playbilling.ResultCodes;

import app.support.AppDatabaseHelper;
import support.BillingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BuyButtonListener implements View.OnClickListener {

    /**
     * Supplies billingClient and the activity the billing screen is launched from.
     */
    public final SubscriptionDialogFragment fragment;

    public final ProductDetails productDetails;

    /**
     * The offer token sent with the purchase; onClick throws NullPointerException if it is null.
     */
    public final String offerToken;

    public BuyButtonListener(SubscriptionDialogFragment SubscriptionDialogFragment, ProductDetails productDetails, String offerToken) {
        this.fragment = SubscriptionDialogFragment;
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }

    @Override
    public final void onClick(View view) {
        // The list checks below handle many products, but this listener always passes exactly one
        // entry.
        ProductDetailsParams[] paramsArray = new ProductDetailsParams[1];

        // Used as a builder: first holds the ProductDetails and second the offer token, and both
        // are read by the ProductDetailsParams constructor.
        AppDatabaseHelper productDetailsParamsBuilder = new AppDatabaseHelper((Object) null);
        productDetailsParamsBuilder.first = productDetails;
        if (productDetails.oneTimeOffer() != null) {
            productDetailsParamsBuilder.second = productDetails.oneTimeOffer().offerToken;
        }
        // Overwrites any one-time offer token set just above, so the constructor's offerToken is
        // the one that is sent.
        productDetailsParamsBuilder.second = offerToken;
        // These null checks throw on the click itself, before the client is involved, so nothing
        // is reported through notifyResult.
        if (productDetailsParamsBuilder.first == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        paramsArray[0] = new ProductDetailsParams(productDetailsParamsBuilder);
        List<ProductDetailsParams> paramsList = Arrays.asList(paramsArray);
        ArrayList<ProductDetailsParams> productDetailsParamsList = new ArrayList<>(paramsList);
        // Always true here because the list has one entry; the value is reused for hasPackageName
        // below.
        boolean hasProducts = !productDetailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams firstParams = productDetailsParamsList.get(0);
        // Entry 0 is the reference, and later entries must share its product type unless they are
        // play_pass_subs. For example, [subs, inapp] throws, while [subs, play_pass_subs] passes.
        for (int index = 0; index < productDetailsParamsList.size(); index++) {
            ProductDetailsParams params = productDetailsParamsList.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                ProductDetails details = params.productDetails;
                if (!details.productType.equals(firstParams.productDetails.productType)
                        && !details.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // optString yields an empty string for an absent key, so products without a package name
        // all match one another.
        String packageName = firstParams.productDetails.json.optString("packageName");
        for (ProductDetailsParams params : productDetailsParamsList) {
            // The package check is skipped when either the first or the current product is
            // play_pass_subs.
            if (!firstParams.productDetails.productType.equals("play_pass_subs")
                    && !params.productDetails.productType.equals("play_pass_subs")
                    && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        FlowParams flowParams = new FlowParams();
        // True when the first product names a package; this later counts as an extra parameter,
        // which needs extraParamsSupported.
        flowParams.hasPackageName = hasProducts
                && !productDetailsParamsList.get(0).productDetails.json.optString("packageName").isEmpty();
        flowParams.accountId = null;
        flowParams.profileId = null;
        // TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and hasExternalTransaction is
        // false, and the check below does not throw here.
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Empty upgrade data: with no old token, no modes and no external id, none of the upgrade
        // keys reach the bundle.
        UpdateParams updateParams = new UpdateParams();
        updateParams.oldPurchaseToken = null;
        updateParams.prorationMode = 0;
        updateParams.replacementMode = 0;
        updateParams.externalTransactionId = null;
        flowParams.updateParams = updateParams;
        flowParams.skuDetailsList = new ArrayList<>();
        flowParams.personalized = false;
        // productParams becomes the source of product ids, types and offer tokens for the rest of
        // the launch.
        flowParams.productParams = com.google.android.gms.internal.play_billing.e_2.r(productDetailsParamsList);

        BillingConnection client = fragment.billingClient;
        Activity activity = fragment.requireActivity();
        // A launch needs a purchase listener registered in the client's broadcast receiver holder;
        // without one, only a LISTENER_MISSING event is logged, in the else branch below.
        if (client.broadcastReceiver != null && ((PurchasesHolder) client.broadcastReceiver.holder).listener != null) {
            // When the client is not ready, SERVICE_DISCONNECTED is logged and reported without
            // contacting the service.
            if (!client.isReady()) {
                BillingLogger logger = client.logger;
                BillingResult disconnected = ResultCodes.SERVICE_DISCONNECTED;
                logger.log(DateUtils.createLogEvent(2, 2, disconnected));
                client.notifyResult(disconnected);
            } else {
                // This copies flowParams.skuDetailsList, which was set empty above, so the
                // multi-item check and the sku branch of the bundle are not taken and products go
                // through productParams.
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(flowParams.skuDetailsList);
                com.google.android.gms.internal.play_billing.e_2 productParams = flowParams.productParams;
                Iterator iterator = skuDetailsList.iterator();
                androidx.datastore.preferences.protobuf.j_2.x(iterator.hasNext() ? iterator.next() : null);
                Iterator paramsIterator = productParams.iterator();
                // The first product's id and type name the purchase in the buy call; any further
                // products travel in additionalSkus.
                ProductDetailsParams firstProduct = (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                ProductDetails firstDetails = firstProduct.productDetails;
                String productId = firstDetails.productId;
                String productType = firstDetails.productType;
                BillingLogger logger;
                BillingResult result;
                b2_2 event;
                // Only subscription products need client.subscriptionsSupported; other types pass
                // this gate.
                if (!productType.equals("subs") || client.subscriptionsSupported) {
                    UpdateParams update = flowParams.updateParams;
                    // Any non-default option (account or profile id, external transaction id,
                    // proration or replacement mode, package name, personalization) needs
                    // extraParamsSupported. Here only hasPackageName can be true, so a product
                    // with a package name on a client without extra params fails with
                    // EXTRA_PARAMS_NOT_SUPPORTED.
                    if ((flowParams.accountId != null || flowParams.profileId != null
                            || (String) update.externalTransactionId != null || update.prorationMode != 0
                            || update.replacementMode != 0 || flowParams.hasPackageName || flowParams.personalized)
                            && !client.extraParamsSupported) {
                        p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        BillingResult unsupported = ResultCodes.EXTRA_PARAMS_NOT_SUPPORTED;
                        client.logger.log(DateUtils.createLogEvent(18, 2, unsupported));
                        client.notifyResult(unsupported);
                        return;
                    }
                    // The failing branches set reason and result, and they are logged and reported
                    // together after the branch.
                    int reason;
                    if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                        p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        logger = client.logger;
                        result = ResultCodes.MULTI_ITEM_NOT_SUPPORTED;
                        reason = 19;
                    } else {
                        // Purchases built from ProductDetails need productDetailsSupported; only
                        // an empty productParams would skip the check, and here it always holds
                        // one entry.
                        if (productParams.isEmpty() || client.productDetailsSupported) {
                            Future future;
                            int failureReason;
                            // With extra params support the request is a bundle-based
                            // BuyIntentCall; otherwise a LegacyBuyIntentCall carries only the id
                            // and type. failureReason records which path was used for the error
                            // log.
                            if (client.extraParamsSupported) {
                                boolean pendingPurchases = client.pendingPurchasesEnabled;
                                boolean alternativeBilling = client.alternativeBillingEnabled;
                                String libraryVersion = client.libraryVersion;
                                // Only options that are actually set are added as keys, so the
                                // service sees no key at all for defaults.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                UpdateParams purchaseUpdate = flowParams.updateParams;
                                // replacementMode takes precedence over prorationMode under the
                                // same key. For example, replacement 2 with proration 1 sends 2;
                                // both are 0 here, so the key is absent.
                                int replacementMode = purchaseUpdate.replacementMode;
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode);
                                } else {
                                    int prorationMode = purchaseUpdate.prorationMode;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                }
                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                    bundle.putString("accountId", flowParams.accountId);
                                }
                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                }
                                if (flowParams.personalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) flowParams.updateParams.oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) flowParams.updateParams.oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) flowParams.updateParams.externalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String) flowParams.updateParams.externalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // The client's pending-purchases and alternative-billing settings
                                // are passed along with every launch that uses a bundle.
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    if (skuIterator.hasNext()) {
                                        androidx.datastore.preferences.protobuf.j_2.x(skuIterator.next());
                                        throw null;
                                    }
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            androidx.datastore.preferences.protobuf.j_2.x(skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // The additional lists are sized for every product except
                                    // index 0, which is sent separately as productId.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> docIds = new ArrayList<>();
                                    // For each product: the details token is added if it is not
                                    // empty, the offer token is always added, in order, and the
                                    // serialized doc id is added if present. Products after the
                                    // first also add their id and type to the additional lists.
                                    // For example, two products give two offer tokens, one
                                    // additional sku and one additional type.
                                    for (int index = 0; index < productParams.size(); index++) {
                                        ProductDetailsParams params = (ProductDetailsParams) productParams.get(index);
                                        ProductDetails details = params.productDetails;
                                        if (!details.detailsToken.isEmpty()) {
                                            detailsTokens.add(details.detailsToken);
                                        }
                                        offerTokens.add(params.offerToken);
                                        if (!TextUtils.isEmpty(details.serializedDocId)) {
                                            docIds.add(details.serializedDocId);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((ProductDetailsParams) productParams.get(index)).productDetails.productId);
                                            additionalSkuTypes.add(((ProductDetailsParams) productParams.get(index)).productDetails.productType);
                                        }
                                    }
                                    // This key is always set in this branch, so the offer-token
                                    // check below fails whenever the client lacks
                                    // offerTokensSupported.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    if (!docIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                    BillingResult unsupported = ResultCodes.OFFER_TOKEN_NOT_SUPPORTED;
                                    client.logger.log(DateUtils.createLogEvent(21, 2, unsupported));
                                    client.notifyResult(unsupported);
                                    return;
                                }
                                int hasSkuPackage;
                                // When present, the first product's package name goes into
                                // skuPackageName and sets hasSkuPackage, which feeds the request
                                // version choice.
                                if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"));
                                    hasSkuPackage = 1;
                                } else {
                                    hasSkuPackage = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // If the activity was started with a PROXY_PACKAGE extra, that
                                // package name and its installed versionName are forwarded;
                                // "package not found" is sent when it is not installed.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    p_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException unused) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The request version is 17 when product details are supported and
                                // products exist, otherwise 15 when package names are supported
                                // and one was set, otherwise 9 with pending purchases, and
                                // otherwise 6. One product on a client with
                                // productDetailsSupported gives 17.
                                int requestVersion = client.productDetailsSupported && !productParams.isEmpty() ? 17
                                        : client.packageNameSupported && hasSkuPackage != 0 ? 15
                                        : client.pendingPurchasesEnabled ? 9 : 6;
                                // The call is submitted on the client's handler with a 5000 ms
                                // limit; a null future is handled below as a disconnection.
                                future = client.submit(new BuyIntentCall(client, requestVersion, productId, productType, flowParams, bundle), 5000L, null, client.handler);
                                failureReason = 78;
                            } else {
                                future = client.submit(new LegacyBuyIntentCall(client, productId, productType, 0), 5000L, null, client.handler);
                                failureReason = 80;
                            }
                            try {
                                if (future == null) {
                                    BillingResult disconnected = ResultCodes.SERVICE_DISCONNECTED;
                                    client.logger.log(DateUtils.createLogEvent(25, 2, disconnected));
                                    client.notifyResult(disconnected);
                                    return;
                                }
                                // Waits at most 5000 ms. A timeout or cancellation is reported as
                                // SERVICE_TIMEOUT, and any other exception as
                                // SERVICE_DISCONNECTED.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = p_2.a("BillingClient", response);
                                String debugMessage = p_2.c("BillingClient", response);
                                // A nonzero code is reported with the service's debug message and
                                // logged under 23 when a bundle came back, or under failureReason
                                // otherwise.
                                if (responseCode != 0) {
                                    p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult failure = ResultCodes.of(responseCode, debugMessage);
                                    client.logger.log(DateUtils.createLogEvent(response != null ? 23 : failureReason, 2, failure));
                                    client.notifyResult(failure);
                                    return;
                                }
                                // On success, the buy screen is started from the fragment's
                                // activity, and this method reports no result itself.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                BillingResult timeout = ResultCodes.SERVICE_TIMEOUT;
                                client.logger.log(DateUtils.createLogEvent(4, 2, timeout));
                                client.notifyResult(timeout);
                                return;
                            } catch (Exception e) {
                                p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                BillingResult disconnected = ResultCodes.SERVICE_DISCONNECTED;
                                client.logger.log(DateUtils.createLogEvent(5, 2, disconnected));
                                client.notifyResult(disconnected);
                                return;
                            }
                            BillingResult ok = ResultCodes.OK;
                            return;
                        }
                        p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        logger = client.logger;
                        result = ResultCodes.PRODUCT_DETAILS_NOT_SUPPORTED;
                        reason = 20;
                    }
                    // The multi-item and product-details failures above share this log event; the
                    // subscriptions failure builds its own, and both are logged and reported just
                    // below.
                    event = DateUtils.createLogEvent(reason, 2, result);
                } else {
                    p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    logger = client.logger;
                    result = ResultCodes.SUBSCRIPTIONS_NOT_SUPPORTED;
                    event = DateUtils.createLogEvent(9, 2, result);
                }
                logger.log(event);
                client.notifyResult(result);
            }
        } else {
            client.logger.log(DateUtils.createLogEvent(12, 2, ResultCodes.LISTENER_MISSING));
        }
    }
}
