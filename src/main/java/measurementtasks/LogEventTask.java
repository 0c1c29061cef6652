// Stand-in for the Firebase Analytics log-event task, written for this project (Firebase is not served).
package measurementtasks;

import android.os.Bundle;

import app.subscription.billing.TypedWrapper;

import measurement.MeasurementWorker;

/**
 * Posted by TypedWrapper.logEvent (service side) to the worker's scheduler: logs the event for
 * the app id through the worker's event logger at the time it runs. kind is 6 for that caller.
 */
public final class LogEventTask implements Runnable {
    public final TypedWrapper wrapper;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public LogEventTask(TypedWrapper wrapper, String appId, String name, Bundle params, int kind) {
        this.wrapper = wrapper;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MeasurementWorker) wrapper.target).eventLogger.logEvent("app", name, params, true, true, System.currentTimeMillis());
    }
}
