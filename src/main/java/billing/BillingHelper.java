package billing;

import android.content.Context;

import app.support.AppDatabaseHelper;

/**
 * The timeline's name for the app's billing helper (canon BillingHelper: app.support.AppDatabaseHelper);
 * every member hands on to it. isSubscribed is true only for a bought subscription.
 */
public final class BillingHelper {
    public final AppDatabaseHelper helper;

    public BillingHelper(AppDatabaseHelper helper) {
        this.helper = helper;
    }

    public static BillingHelper getInstance() {
        return new BillingHelper(AppDatabaseHelper.getInstance());
    }

    public static boolean isSubscribed(Context context) {
        return AppDatabaseHelper.hasActiveSubscription(context);
    }
}
