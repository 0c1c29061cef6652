// Stand-in for a Play Billing internal (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought. Kept in src/main/java because it calls the app's BillingResponseHandler.
package billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.subscription.billing.BillingResponseHandler;
import app.subscription.billing.TypedWrapper;
import purchase.ProductInfo;

/**
 * Runs the product details query against the stand-in store: OK with each product asked for, one monthly
 * subscription offer each at a placeholder price. As from the store's service, the answer comes after the call.
 */
public class QueryTask implements Callable<Object> {
    public final BillingConnection connection;
    public final ProductQuery query;
    public final BillingResponseHandler handler;
    public final int kind;

    public QueryTask(BillingConnection connection, ProductQuery query, BillingResponseHandler handler, int kind) {
        this.connection = connection;
        this.query = query;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        ArrayList products = new ArrayList();
        for (Object asked : (List) ((TypedWrapper) query.params).target) {
            ProductEntry product = (ProductEntry) asked;
            JSONObject price = new JSONObject().put("formattedPrice", "$0.00").put("priceAmountMicros", 0)
                    .put("priceCurrencyCode", "USD").put("billingPeriod", "P1M");
            JSONObject offer = new JSONObject().put("offerIdToken", product.productId + ":monthly")
                    .put("offerTags", new JSONArray().put("monthly")).put("pricingPhases", new JSONArray().put(price));
            products.add(new ProductInfo(new JSONObject().put("productId", product.productId).put("type", product.productType)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString()));
        }
        connection.handler().post(() -> handler.onProductDetailsResponse(BillingResults.OK, products));
        return null;
    }
}
