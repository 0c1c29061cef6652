package sync;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class RetryTask {
    public final SyncScheduler scheduler;
    public final SyncExecutor executor;
    public final int kind;

    public RetryTask(SyncScheduler scheduler, SyncExecutor executor, int kind) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
    }
}
