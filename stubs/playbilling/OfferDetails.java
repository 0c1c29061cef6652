// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pricing.PricingList;

/** One subscription offer: its token (id: the plans list selects an offer by it and buys with it), tags and price phases. */
public class OfferDetails extends i6.ProductItem {
    public final String id;
    public final String offerToken;
    public final List<String> tags = new ArrayList<>();
    public final PricingList pricing;

    public OfferDetails(JSONObject json) {
        this.offerToken = json.optString("offerIdToken");
        this.id = offerToken;
        this.productId = offerToken;
        JSONArray offerTags = json.optJSONArray("offerTags");
        if (offerTags != null) {
            for (int i = 0; i < offerTags.length(); i++) {
                tags.add(offerTags.optString(i));
            }
        }
        this.pricing = new PricingList(json.optJSONArray("pricingPhases"));
    }
}
