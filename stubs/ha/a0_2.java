// Stand-in written for this project: Firebase Crashlytics (not served) Utils under the first commit's obfuscated name: a = the single-thread executor
// task continuations run on.
package ha;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private a0_2() {
    }
}
