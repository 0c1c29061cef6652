package sync;

import android.util.Log;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class SyncLogger {
    public final Output errorLogger = new Output();
    public final Output output = new Output();

    public static LogValue toLogValue(String value) {
        return new LogValue(value);
    }

    public static final class Output {
        public void warn(String message, Throwable throwable) {
            Log.w("SyncLogger", message, throwable);
        }

        public void warnArgs(LogValue first, LogValue second, String message) {
            Log.w("SyncLogger", message + ": " + first + ", " + second);
        }

        public void warnFormatted(String message, LogValue... values) {
            Log.w("SyncLogger", message + ": " + java.util.Arrays.toString(values));
        }
    }
}
