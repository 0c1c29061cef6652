package constraints;

import android.os.Build;

import checks.Preconditions;

import logging.Logger;

import trackers.ConstraintTracker;

import work.ConstraintsState2;

import app.support.WorkSpec;

/**
 * This {@link ConstraintController} checks for a metered network.
 *
 * Before API 26 only the connected state of the network is checked.
 */
public final class NetworkMeteredController
        extends ConstraintController {

    public static final String TAG;

    /**
     * Uses the same id, 7, as the other network controllers.
     */
    public final int constraintId = 7;

    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Preconditions.checkNotNullExpressionValue("tagWithPrefix(\"NetworkMeteredCtrlr\")", tag);
        TAG = tag;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    /**
     * @return The id of the constraint this controller checks.
     */
    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    /** Matches work that requires a metered network. */
    @Override
    public final boolean matchesRequest(WorkSpec workSpec) {
        // Only network type 5 is matched.
        return workSpec.constraints.requiredNetworkType == 5;
    }

    /**
     * Violated unless the network is connected and, from API 26 on, also metered.
     */
    @Override
    public final boolean isViolatedBy(Object value) {
        ConstraintsState2 state2 = (ConstraintsState2) value;
        Preconditions.checkNotNullParameter("value", state2);
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isConnected = state2.isConnected;
        // Below API 26, a disconnected network is the only violation, and the debug line is logged
        // on every call.
        if (sdkInt < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !isConnected;
        } else if (!isConnected || !state2.isMetered) {
            return true;
        } else {
            return false;
        }
    }
}
