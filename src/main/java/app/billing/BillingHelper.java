package app.billing;

import android.content.Context;

import app.support.AppDatabaseHelper;

/**
 * The subscription checks under the name app/journal/support/RealmActionConsumer imports them by:
 * static lookups delegating to the app's billing helper (app.support.AppDatabaseHelper), which
 * holds the helper state itself.
 */
public final class BillingHelper {
    private BillingHelper() {
    }

    /** Whether a subscription is recorded for this device. */
    public static boolean isActive(Context context) {
        return AppDatabaseHelper.isActive(context);
    }

    /** Whether the trial period still runs. */
    public static boolean isTrial(Context context) {
        return AppDatabaseHelper.isTrial(context);
    }
}
