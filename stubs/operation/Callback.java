package operation;

import listener.Listener;

/** An operation whose first state is INITIAL (library-role type of app.support.Bridge). */
public interface Callback {
    Listener INITIAL = new Listener();
}
