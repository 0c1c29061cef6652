package billing;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class BillingTransport {
    public Object transport;
    public boolean failed;

    public void log(Object event) {
    }
}
