/*
 * All three methods have empty bodies; nothing is sent.
 */
package crash;

import java.util.concurrent.Executor;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class CrashReportController {
    public final Sender sender = new Sender();
    public final Persister persister = new Persister();

    public static void prepare(CrashReportController controller) {
    }

    public static final class Sender {
        public void submitReports(Object settings, Executor executor) {
        }
    }

    public static final class Persister {
        public void saveSettings(Object settings) {
        }
    }
}
