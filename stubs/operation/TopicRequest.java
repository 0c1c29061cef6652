package operation;

import listener.Listener;

/** The failed state with its cause (library-role type of app.support.Bridge). */
public final class TopicRequest extends Listener {
    public final Throwable topic;

    public TopicRequest(Throwable topic) {
        this.topic = topic;
    }
}
