package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.model.Workspace;
import app.sync2.PreferenceStore;
import io.realm.Realm;

/**
 * The app's subscription helper: one shared instance holds the billing client and the settings
 * screen's save transaction; the statics tell whether a subscription is recorded and whether the
 * trial (1000 notes, three months from install) still runs. A new instance built with an argument
 * serves as the billing flow's product-details builder (first = product details, second = offer
 * token).
 */
public final class AppDatabaseHelper {

    private static AppDatabaseHelper instance;

    public Object billingClient;
    public Object saveTransaction;
    public Object listener;
    public Object first;
    public String second;

    public AppDatabaseHelper(Object unused) {
    }

    public static synchronized AppDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new AppDatabaseHelper(null);
        }
        return instance;
    }

    /** True when the purchase flow has recorded a bought subscription ("SUBSCRIPTION"). */
    public static boolean hasActiveSubscription(Context context) {
        new PreferenceStore(context);
        return "SUBSCRIPTION".equals(PreferenceStore.getString("TRIAL", "TRIAL"));
    }

    /** True while fewer than 1000 notes exist and three months from install have not passed. */
    public static boolean isTrialActive(Context context) {
        LocalDate installDate;
        try {
            installDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime), ZoneId.systemDefault()).toLocalDate();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (!LocalDate.now().isBefore(installDate.plusMonths(3L))) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Workspace.class).equalTo("topicEntity.uid", "activity").count() < 1000L;
        } finally {
            realm.close();
        }
    }

    public static boolean isActive(Context context) {
        return hasActiveSubscription(context);
    }

    public static boolean isTrial(Context context) {
        return isTrialActive(context);
    }

    /**
     * Gates adding notes (TimelineCallback): a recorded subscription, or the free trial while it runs,
     * in the order the purchase listener (RealmActionConsumer) ranks the states.
     */
    public static boolean isSubscribed(Context context) {
        return isActive(context) || isTrial(context);
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }
}
