package sync;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class LogValue {
    public final String value;

    public LogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
