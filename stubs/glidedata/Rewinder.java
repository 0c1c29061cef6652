// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidedata;

/** Glide's DataRewinder: hands the data back from its start; cancel releases what it holds. */
public interface Rewinder {
    Object rewindAndGetStream();

    void cancel();
}
