/*
 * Decides the not-roaming network constraint: work whose required network type is 4 is matched,
 * and a ConstraintsState2 violates it unless it is both connected and not roaming. The id 7 is set
 * in the constructor.
 */
package constraints;

import checks.Preconditions;

import logging.Logger;

import trackers.ConstraintTracker;

import work.ConstraintsState2;

import app.support.WorkSpec;

public final class NetworkNotRoamingController
        extends ConstraintController {

    public final int constraintId;

    /**
     * @return The id of the constraint this controller checks.
     */
    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    /**
     * Matches work that requires a network that is not roaming.
     */
    @Override
    public final boolean matchesRequest(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isViolatedBy(Object value) {
        ConstraintsState2 state = (ConstraintsState2) value;

        Preconditions.checkNotNullParameter("value", state);

        // Example: connected but roaming gives false || true, so violated; any disconnected state
        // is violated whatever its roaming flag.
        return !state.isConnected || !state.isNotRoaming;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        constraintId = 7;
    }

    static {
        String value = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Preconditions.checkNotNullExpressionValue("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", value);
    }
}
