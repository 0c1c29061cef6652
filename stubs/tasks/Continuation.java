package tasks;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public interface Continuation {
    Task then(Object value);
}
