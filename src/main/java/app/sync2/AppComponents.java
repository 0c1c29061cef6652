/*
 * Declares accessors for the time source, logger, task dispatcher, tracker and Android Context.
 */
package app.sync2;

import android.content.Context;

public interface AppComponents {
    timing.TimeSource getTimeSource();

    AppLogger getLogger();

    TaskDispatcher getDispatcher();

    tracking.Tracker getTracker();

    Context getContext();
}
