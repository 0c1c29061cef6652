package tasks;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }
}
