// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package connection;

/** A streaming connection's flow control: ask for more bytes, release it. */
public interface ConnectionListener {
    void requestBytes(int count);

    void release();
}
