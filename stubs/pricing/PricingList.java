// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package pricing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import playbilling.PricePhase;

/** The price phases of an offer, in order. */
public class PricingList {
    public final List<PricePhase> phases = new ArrayList<>();

    public PricingList(JSONArray json) {
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject phase = json.optJSONObject(i);
                if (phase != null) {
                    phases.add(new PricePhase(phase));
                }
            }
        }
    }
}
