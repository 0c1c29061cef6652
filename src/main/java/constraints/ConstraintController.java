package constraints;

import checks.Preconditions;

import trackers.ConstraintTracker;

import app.support.WorkSpec;

/**
 * Base class for controllers that check one constraint with the help of a
 * {@link ConstraintTracker}.
 */
public abstract class ConstraintController {

    public final ConstraintTracker tracker;


    public abstract int getConstraintId();

    public abstract boolean matchesRequest(WorkSpec spec);

    /**
     * The value's type depends on the subclass, which casts it to the type it expects.
     */
    public abstract boolean isViolatedBy(Object value);

    /**
     * A null tracker is rejected here.
     */
    public ConstraintController(ConstraintTracker tracker) {
        Preconditions.checkNotNullParameter("tracker", tracker);
        this.tracker = tracker;
    }
}
