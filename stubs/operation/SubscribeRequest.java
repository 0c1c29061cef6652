package operation;

import listener.Listener;

/** The succeeded state (library-role type of app.support.Bridge). */
public final class SubscribeRequest extends Listener {
}
