// Stand-in written for this project: Firebase Crashlytics (not served) Logger under the first commit's obfuscated name, on android.util.Log:
// a = the "FirebaseCrashlytics" logger; c(msg) debug, f(msg, error) warning.
package ea;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2("FirebaseCrashlytics");
    public final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public void c(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void f(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
