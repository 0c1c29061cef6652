/*
 * Receives billing client answers for the subscription dialog. A product details answer is logged,
 * and when its response code is 0 and the list is not empty, the list is handed to the fragment's
 * activity UI thread as a UiTask built with this handler, kind 14 and the list. Acknowledgement
 * answers are only logged. The overloads taking billing.BillingResult cast their argument and
 * forward to the playbilling versions.
 */
package app.subscription.billing;

import android.util.Log;

import playbilling.BillingResult;

import runtime.UiTask;

import java.util.ArrayList;

public final class BillingResponseHandler {

    public final SubscriptionDialogFragment fragment;

    public BillingResponseHandler(SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        Log.e("SubscriptionDialogFragment", "onProductDetailsResponse: " + arrayList.size());
        // A nonzero code or an empty list leaves the UI untouched, so only the log line above
        // records the call.
        if (billingResult.responseCode == 0 && arrayList.size() > 0) {
           this.fragment.getActivity().runOnUiThread(new UiTask(this, 14, arrayList));
        }

    }

    public static void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.e("SubscriptionDialogFragment", "onAcknowledgePurchaseResponse: " + billingResult);
    }

    /** The product details answer under the first commit's other result name (billing.BillingResult, the same results). */
    public final void onProductDetailsResponse(billing.BillingResult billingResult, ArrayList arrayList) {
        // The cast throws ClassCastException unless the object is also a
        // playbilling.BillingResult.
        onProductDetailsResponse((BillingResult) billingResult, arrayList);
    }

    /** The acknowledgement answer as SubscriptionDialogFragment reports it. */
    public static void onAcknowledged(billing.BillingResult billingResult) {
        onAcknowledgePurchaseResponse((BillingResult) billingResult);
    }
}
