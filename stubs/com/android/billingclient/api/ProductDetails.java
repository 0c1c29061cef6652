// Stand-in for Play Billing (com.android.billingclient.api, not served), written for this project: no store, nothing is ever bought.
package com.android.billingclient.api;

import java.util.List;

/** Details of one store product (the stand-in store has none; tests may build some). */
public final class ProductDetails {
    /**
     * Public fields stay unset until a caller fills them, whereas Play Billing parses them from
     * store JSON and offers only getters.
     */
    public String productId;
    public String productType;
    public String title;
    public String name;
    public String description;
    /**
     * Null unless set, even for a subscription; Play Billing returns null here only for in-app
     * products.
     */
    public List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public String getTitle() { return title; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    public static final class SubscriptionOfferDetails {
        public String offerToken;
        public String basePlanId;
        public PricingPhases pricingPhases;

        public String getOfferToken() { return offerToken; }

        public String getBasePlanId() { return basePlanId; }

        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        public List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static final class PricingPhase {
        public String formattedPrice;
        public long priceAmountMicros;
        public String priceCurrencyCode;
        public String billingPeriod;
        public int billingCycleCount;
        public int recurrenceMode;

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getPriceCurrencyCode() { return priceCurrencyCode; }

        public String getBillingPeriod() { return billingPeriod; }

        public int getBillingCycleCount() { return billingCycleCount; }

        public int getRecurrenceMode() { return recurrenceMode; }
    }
}
