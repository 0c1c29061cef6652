package constraints;

import android.os.Build;

import checks.Preconditions;

import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;

import work.ConstraintsState2;

import app.support.WorkSpec;

/**
 * One controller class for several constraints; {@link #variant} selects which one is checked.
 */
public final class SwitchableConstraintController extends ConstraintController {

    /** Id reported when this constraint is not met. */
    public final int constraintId;

    /** Selects which constraint this controller checks. */
    public final int variant;

    /**
     * @return The id of the constraint this controller checks.
     */
    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    /**
     * @param spec Used to check whether this Controller should control the work spec.
     * @return true if this constraint should control the given work spec.
     */
    @Override
    public final boolean matchesRequest(WorkSpec spec) {
        // Variants: 0 charging, 1 battery not low, 2 and 3 network types, any other value storage
        // not low. Variant 3 also matches network type 6, but only on API 30 (R) and later.
        switch (variant) {
            case 0 -> {
                return spec.constraints.requiresCharging;
            }
            case 1 -> {
                return spec.constraints.requiresBatteryNotLow;
            }
            case 2 -> {
                return spec.constraints.requiredNetworkType == 2;
            }
            case 3 -> {
                int requiredNetworkType = spec.constraints.requiredNetworkType;
                if (requiredNetworkType == 3) {
                    return true;
                } else {
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            && requiredNetworkType == 6;
                }
            }
        }

        return spec.constraints.requiresStorageNotLow;
    }

    /**
     * @param value The value used for checking if a constraint is violated.
     * @return true if the constraint is violated.
     */
    @Override
    public final boolean isViolatedBy(Object value) {
        // Variants 2 and 3 expect a ConstraintsState2; all others expect a Boolean. Any other
        // value type throws ClassCastException, and a null Boolean throws on unboxing.
        switch (variant) {
            case 2, 3 -> {
                return isStateViolated((ConstraintsState2) value);
            }
            default -> {
                boolean isConnected = (Boolean) value;
                return !isConnected ;
            }
        }
    }

    /**
     * @param value The value used for checking if a constraint is violated.
     * @return {@code true} if the constraint is violated.
     */
    public final boolean isStateViolated(ConstraintsState2 value) {
        ConstraintsState2 state = value;

        switch (variant) {
            case 2 -> {
                Preconditions.checkNotNullParameter("value", state);
                // From API 26 on, the network must also be validated. Before that, being connected
                // is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return !state.isConnected || !state.isValidated;
                } else {
                    return !state.isConnected;
                }
            }
            default -> {
                Preconditions.checkNotNullParameter("value", state);
                // Violated unless the network is connected and unmetered. For example, a connected
                // metered network violates it.
                return !(state.isConnected && !state.isMetered);
            }
        }
    }

    /**
     * Always variant 1 with id 5. The two-argument constructor gives variant 1 id 6 instead.
     */
    public SwitchableConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        variant = 1;
        constraintId = 5;
    }

    public SwitchableConstraintController(ConstraintTracker tracker, int variant) {
        super(tracker);
        this.variant = variant;

        // Variants 2 and 3 share id 7, variant 4 gets 9, and every other variant gets 6.
        if (variant == 2) {
            constraintId = 7;
        } else if (variant == 3) {
            constraintId = 7;
        } else if (variant == 4) {
            constraintId = 9;
        } else {
            constraintId = 6;
        }
    }
}
