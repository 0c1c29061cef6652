package handlers;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public interface FailureHandler {
    Object fail();
}
