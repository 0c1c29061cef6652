/*
 * Waits for the SERVICE_FINISHED broadcast that the database restore services send from onDestroy,
 * then runs a ContextRunnable built with 3 after a 1.5-second delay.
 */
package app.zalroto.journal.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import h.ContextRunnable;

public class RestoreFinishedReceiver extends BroadcastReceiver {
    public static final String SERVICE_FINISHED = "my.custom.action.SERVICE_FINISHED";
    public static final int NO_RESULT_CODE;
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant side keeps a null action from throwing; any other action
        // does nothing.
        if (SERVICE_FINISHED.equals(action)) {

            /*
             * Run 1.5 seconds (1500 milliseconds) after the service has stopped */
            new Handler().postDelayed(new ContextRunnable(context, 3), 1500);
        }
    }

    static {
        NO_RESULT_CODE = 0;
    }
}
