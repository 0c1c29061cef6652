package taskutils;

import tasks.Task;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class Tasks {
    public static Task forResult(Object result) {
        return new Task(result);
    }
}
