// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import org.json.JSONObject;

/** One price phase of an offer: the formatted price. */
public class PricePhase {
    public final String price;
    public final long priceMicros;
    public final String currency;
    public final String billingPeriod;

    public PricePhase(JSONObject json) {
        this.price = json.optString("formattedPrice");
        this.priceMicros = json.optLong("priceAmountMicros");
        this.currency = json.optString("priceCurrencyCode");
        this.billingPeriod = json.optString("billingPeriod");
    }
}
