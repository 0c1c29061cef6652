// Stand-in for the Firebase Analytics session tracker, written for this project (Firebase is not served).
package measurement;

import android.os.Looper;

/**
 * The session side of the measurement code that TypedWrapper's session methods (checkSessionTimeout,
 * startSession, the foreground check) work on: its host, preferences, logger and event logger.
 */
public final class SessionTracker {
    public MeasurementHost host = new MeasurementHost();
    public boolean initialized;
    private final MeasurementPrefs prefs = new MeasurementPrefs();
    private final EventLogger eventLogger = new EventLogger();
    private final ServiceClient serviceClient = new ServiceClient();

    /** Session work must not run on the main thread. */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementPrefs prefs() {
        return prefs;
    }

    public MeasurementLogger logger() {
        return host.logger;
    }

    public EventLogger eventLogger() {
        return eventLogger;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    /** The client of the measurement service; it counts the session timeouts it is told of. */
    public static final class ServiceClient {
        public int sessionTimeouts;

        public void onSessionTimeout() {
            sessionTimeouts++;
        }
    }
}
