package tracking;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public interface Tracker {
    void onTimeout();
}
