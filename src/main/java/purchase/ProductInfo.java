package purchase;

import org.json.JSONException;

/** The subscription product the plans dialog shows and buys (Play Billing's product details as the app keeps them). */
public class ProductInfo extends playbilling.ProductDetails {
    public ProductInfo(String json) throws JSONException {
        super(json);
    }
}
