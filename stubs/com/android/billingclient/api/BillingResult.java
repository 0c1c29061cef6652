// Stand-in for Play Billing (com.android.billingclient.api, not served), written for this project: no store, nothing is ever bought.
package com.android.billingclient.api;

/**
 * A response code with its debug message. It extends the first commit's names for the same type
 * (playbilling.BillingResult, billing.BillingResult), which hold the two values.
 */
public final class BillingResult extends playbilling.BillingResult {

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) { result.set(code, result.debugMessage); return this; }

        public Builder setDebugMessage(String message) { result.set(result.responseCode, message); return this; }

        public BillingResult build() { return result; }
    }
}
