// Stand-in for the Firebase Analytics measurement source, written for this project (Firebase is not served).
package measurement;

/** The measurement component a wrapper (TypedWrapper kind 20) is bound to: its host and logger. */
public final class MeasurementSource {
    public final MeasurementHost host;
    public final EventLogger eventLogger;

    public MeasurementSource(MeasurementHost host, EventLogger eventLogger) {
        this.host = host;
        this.eventLogger = eventLogger;
    }
}
