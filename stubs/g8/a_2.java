// Stand-in for the first commit's obfuscated merged static helper g8.a_2, written for this project:
// y = KClass.qualifiedName (real Kotlin stdlib); B/t/w = the transport runtime's Logging (getTag, d, e) on android.util.Log.
package g8;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** The qualified name of the class, null for a local or anonymous class. */
    public static String y(sc.d_2 kClass) {
        return kClass.getQualifiedName();
    }

    /** Logging.getTag: the log tag of a transport component. */
    public static String B(String tag) {
        return "TransportRuntime." + tag;
    }

    /** Logging.d: a formatted debug line when the tag is loggable at DEBUG. */
    public static void t(String tag, String format, Object arg) {
        String fullTag = B(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /** Logging.e: an error line with its cause when the tag is loggable at ERROR. */
    public static void w(String tag, String message, Throwable error) {
        String fullTag = B(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
