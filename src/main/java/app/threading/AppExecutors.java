/*
 * Groups the app's thread targets: a Handler on the main Looper, the given background service
 * wrapped in ExecutorWrapper, an ExecutorDispatcher built on that wrapper, and a
 * DispatchingExecutor of type 0 that posts work to mainHandler.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import dispatch.ExecutorDispatcher;

import java.util.concurrent.ExecutorService;

import executors.ExecutorWrapper;

public final class AppExecutors {

    public final ExecutorDispatcher dispatcher;
    public final ExecutorWrapper backgroundExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DispatchingExecutor mainThreadExecutor = new DispatchingExecutor(0, this);

    public AppExecutors(ExecutorService backgroundExecutor) {
        this.backgroundExecutor = new ExecutorWrapper(backgroundExecutor);
        this.dispatcher = new ExecutorDispatcher(this.backgroundExecutor);
    }

    public final void executeBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }
}
