package failure;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class FailureException extends RuntimeException {
    public FailureException(String message) {
        super(message);
    }
}
