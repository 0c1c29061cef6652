package checks;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class ContextChecks {
    public static void checkContext(Object context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
    }
}
