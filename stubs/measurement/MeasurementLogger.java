// Stand-in for the Firebase Analytics internal logger, written for this project (Firebase is not served).
package measurement;

import android.util.Log;

/** Log channels of the measurement code; messages go to the device log only. */
public final class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "Measurement", message + ": " + arg);
        }
    }
}
