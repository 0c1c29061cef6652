/*
 * Turns each tracker value into a constraint state and sends it on a channel. A value the
 * controller calls violating becomes a ConstraintsUnmet carrying the controller's constraint id,
 * and any other value becomes the shared ConstraintsMet instance.
 */
package constraints;

import channels.Publisher;
import channels.Subscriber;

import work.ConstraintsMet;
import work.ConstraintsState;
import work.ConstraintsUnmet;

public final class ConstraintStatePublisher {
    public final Subscriber publisher;
    public final ConstraintController controller;

    public ConstraintStatePublisher(ConstraintController controller, Subscriber publisher) {
        this.controller = controller;
        this.publisher = publisher;
    }

    /**
     * The subscriber given to the constructor must also be a Publisher, or the cast before trySend
     * fails.
     */
    public final void publishState(Object newState) {
        ConstraintsState state;

        ConstraintController controller = this.controller;

        if (controller.isViolatedBy(newState)) {
            state = new ConstraintsUnmet(controller.getConstraintId());
        } else {
            state = ConstraintsMet.INSTANCE;
        }

        ((Publisher) this.publisher).trySend(state);
    }
}
