// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package delegates;

/** The connection a ConnectionListener drives (asks for bytes, is released). */
public interface ConnectionDelegate {
    void requestBytes(int count);

    void release();
}
