// Stand-in for a Play Billing internal (BillingFlowParams.ProductDetailsParams, inlined in the first commit under this name; Play Billing is not served), written for this project. Kept in src/main/java: it is built from the app's params builder (app.support.AppDatabaseHelper).
package playbilling;

import app.support.AppDatabaseHelper;

/** One product of a purchase flow: its details and the chosen offer token, from the builder's first/second. */
public class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(AppDatabaseHelper builder) {
        this.productDetails = (ProductDetails) builder.first;
        this.offerToken = builder.second;
    }
}
