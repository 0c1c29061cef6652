// Stand-in for the Firebase Analytics measurement host, written for this project (Firebase is not served).
package measurement;

/** The measurement component's host: whether collection is enabled, and its logger. */
public final class MeasurementHost {
    public boolean enabled;
    public MeasurementLogger logger = new MeasurementLogger();

    public boolean isEnabled() {
        return enabled;
    }

    /** Throws when a component the host should have set up is missing. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
