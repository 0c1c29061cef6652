// Stand-in for dagger.android.support.AndroidSupportInjection (dagger-android is not served), written for this project.
package dagger.android.support;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Injects an androidx Fragment through the first HasAndroidInjector found among its parent
 * fragments, its activity and the application.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() {}

    /**
     * Unlike dagger-android, this stub neither null-checks the fragment with the message
     * "fragment" nor logs at debug level which host's injector it found.
     */
    public static void inject(Fragment fragment) {
        HasAndroidInjector host = findHasAndroidInjector(fragment);
        AndroidInjector<Object> injector = host.androidInjector();
        if (injector == null) {
            throw new NullPointerException(host.getClass() + ".androidInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasAndroidInjector findHasAndroidInjector(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity.getApplication();
        }
        throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
}
