// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package playbilling;

import java.util.ArrayList;
import java.util.List;

import params.UpdateParams;

/** The parameters of a purchase flow (BillingFlowParams). */
public class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public List skuDetailsList = new ArrayList();
    public boolean personalized;
    /** The ProductDetailsParams of the flow, as an immutable list. */
    public com.google.android.gms.internal.play_billing.e_2 productParams;
}
