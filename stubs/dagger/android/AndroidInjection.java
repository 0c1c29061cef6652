// Stand-in for dagger.android.AndroidInjection (dagger-android is not served), written for this project.
package dagger.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

/** Injects framework objects through the AndroidInjector of the HasAndroidInjector Application. */
public final class AndroidInjection {
    private AndroidInjection() {}

    /**
     * A null activity fails here with a plain NullPointerException from getApplication, whereas
     * dagger-android first checks the argument with the message "activity".
     */
    public static void inject(Activity activity) {
        injectorOf(activity.getApplication()).inject(activity);
    }

    public static void inject(Service service) {
        injectorOf(service.getApplication()).inject(service);
    }

    public static void inject(BroadcastReceiver receiver, Context context) {
        injectorOf(context.getApplicationContext()).inject(receiver);
    }

    static AndroidInjector<Object> injectorOf(Object application) {
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application == null ? "null" : application.getClass().getCanonicalName(),
                    HasAndroidInjector.class.getCanonicalName()));
        }
        AndroidInjector<Object> injector = ((HasAndroidInjector) application).androidInjector();
        if (injector == null) {
            throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
        }
        return injector;
    }
}
