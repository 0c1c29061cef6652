/*
 * Forwards each call to a library: fragment injection to Dagger's AndroidSupportInjection,
 * permission checks to ContextCompat, and receiver registration to the Context, where the overload
 * is chosen by API level.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/** Static helpers the screens call: injection through the app component, permission checks, receivers. */
public final class Injector {
    private Injector() {}

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; checkPermission below makes
     * the same call.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The RECEIVER_NOT_EXPORTED flag exists from API 33 and keeps other apps' broadcasts from
        // reaching the receiver; older levels register without a flag.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
