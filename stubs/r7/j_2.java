// Stand-in written for this project: Google DataTransport runtime scheduler task under the first commit's obfuscated name: i = the event store (s7.l_2).
package r7;

public final class j_2 {
    public final Object i;

    public j_2(Object store) {
        this.i = store;
    }
}
