// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package executor;

import java.util.concurrent.Executor;

/** Glide's GlideExecutor: runs load tasks (here: on the caller's thread). */
public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
