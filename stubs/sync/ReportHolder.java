package sync;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class ReportHolder {
    public Object wrapper;
}
