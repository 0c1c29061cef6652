// Stand-in written for this project: Google DataTransport runtime TransportContext (backend name, extras, priority) under the first commit's
// obfuscated name.
package m7;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public i_2(String backendName, byte[] extras, int priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
