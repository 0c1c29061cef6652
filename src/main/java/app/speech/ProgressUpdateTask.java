package app.speech;

import java.util.TimerTask;

/**
 * The progress tick of the media viewer under the name calendar.SwitchClickListener (kinds 9 and 10)
 * schedules after play: each run is one step of the app's TimerAction for the same kind and fragment
 * (1 audio, 2 video: seek bar and elapsed time follow the player). TimerAction is final, so the task
 * wraps it rather than extending it.
 */
public final class ProgressUpdateTask extends TimerTask {
    public final TimerAction action;

    public ProgressUpdateTask(int kind, Object fragment) {
        this.action = new TimerAction(kind, fragment);
    }

    @Override
    public void run() {
        action.run();
    }
}
