// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package support;

/** Play Billing's telemetry logger: accepts the events and keeps none (no network). */
public class BillingLogger {
    public void log(Object event) {
    }
}
