package sync;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class SyncFlags {
    public static final SyncFlags TRIGGER_REGISTRATION = new SyncFlags();
}
