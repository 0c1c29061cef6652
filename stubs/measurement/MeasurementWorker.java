// Stand-in for the Firebase Analytics service-side worker, written for this project (Firebase is not served).
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Logs events for an app id off the caller's thread, through its scheduler and event logger. */
public final class MeasurementWorker {
    public MeasurementHost host;
    public final EventLogger eventLogger = new EventLogger();
    private final Scheduler scheduler = new Scheduler();

    public Scheduler scheduler() {
        return scheduler;
    }

    /** Runs posted tasks one at a time on a worker thread. */
    public static final class Scheduler {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void post(Runnable task) {
            executor.execute(task);
        }
    }
}
