// Stand-in for a Play services internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper; Play services is not served), written for this project: plain, no network.
package listeners;

/** Play services tasks' OnCanceledListener as the first commit names its callback. */
public interface CancelListener {
    void signal();
}
