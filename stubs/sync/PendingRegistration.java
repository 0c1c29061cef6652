package sync;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public class PendingRegistration {
}
