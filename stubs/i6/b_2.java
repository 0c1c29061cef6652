// Name bridge: the first commit's obfuscated name for Play Billing's BillingClientImpl (Play Billing is not served:
// stand-in in stubs/com/android/billingclient/api): b(listener) = startConnection (kept-lines limit).
// Written for this project.
package i6;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class b_2 extends BillingClientImpl {
    public b_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    public void b(BillingClientStateListener listener) {
        startConnection(listener);
    }
}
