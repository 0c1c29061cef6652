// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Product details read from the store's JSON, as Play Billing keeps them. */
public class ProductDetails {
    public final String jsonString;
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String serializedDocId;
    /** The subscription offers (empty for a one-time product). */
    public final List<OfferDetails> offers = new ArrayList<>();
    private final OneTimeOffer oneTimeOffer;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.json = new JSONObject(jsonString);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        if (TextUtilsCompat.isEmpty(productId)) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (TextUtilsCompat.isEmpty(productType)) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.detailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OneTimeOffer(oneTime.optString("offerIdToken"));
        JSONArray subscriptions = json.optJSONArray("subscriptionOfferDetails");
        if (subscriptions != null) {
            for (int i = 0; i < subscriptions.length(); i++) {
                offers.add(new OfferDetails(subscriptions.getJSONObject(i)));
            }
        }
    }

    public OneTimeOffer oneTimeOffer() {
        return oneTimeOffer;
    }

    /** The one-time purchase offer: its token. */
    public static final class OneTimeOffer {
        public final String offerToken;

        OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }

    static final class TextUtilsCompat {
        static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }
}
