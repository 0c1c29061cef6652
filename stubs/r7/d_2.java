// Stand-in written for this project: Google DataTransport runtime Uploader role under the first commit's obfuscated name: a(context, attempt, force)
// uploads the events of one transport context.
package r7;

public interface d_2 {
    void a(m7.i_2 context, int attempt, boolean force);
}
