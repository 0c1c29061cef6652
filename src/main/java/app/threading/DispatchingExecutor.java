/*
 * Routes execute calls by type. Type 0 posts to an AppExecutors main handler, and 1 wraps the task
 * in ResourceDecoderDelegate for another Executor. Any other value enqueues on a TaskHost's
 * runner. target must match the type, or the cast throws ClassCastException.
 */
package app.threading;

import java.util.concurrent.Executor;

import decoder.ResourceDecoderDelegate;

import scheduling.TaskHost;

public final class DispatchingExecutor implements Executor {
    public final int type;
    public final Object target;

    public DispatchingExecutor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (type) {
            case 0 -> ((AppExecutors) target).mainHandler.post(runnable);

            case 1 -> ((Executor) target).execute(new ResourceDecoderDelegate(runnable, 0));

            default -> ((TaskHost) target).getRunner().enqueue(runnable);
        }
    }
}
