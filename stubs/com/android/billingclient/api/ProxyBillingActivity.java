// Stand-in for Play Billing (com.android.billingclient.api, not served), written for this project: no store, nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;

/** The real library's purchase-screen host; the stand-in store never opens it. */
public class ProxyBillingActivity extends Activity {
}
