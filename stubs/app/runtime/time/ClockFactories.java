package app.runtime.time;

import app.runtime.Factory;

// Stand-in written for this project for a datatransport-runtime factory role merged into AppServices (the library is not served): it keeps its inputs and sends nothing.
public final class ClockFactories {
    /** Wall-clock time in milliseconds. */
    public static final Factory eventClock = System::currentTimeMillis;
    /** Monotonic time in milliseconds. */
    public static final Factory uptimeClock = () -> android.os.SystemClock.elapsedRealtime();

    private ClockFactories() {
    }
}
