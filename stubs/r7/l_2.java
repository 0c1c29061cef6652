// Stand-in written for this project: Google DataTransport runtime work-initializer task under the first commit's obfuscated name: b = the event store
// (s7.l_2), c = the uploader (r7.d_2).
package r7;

public final class l_2 {
    public final Object b;
    public final Object c;

    public l_2(Object store, Object uploader) {
        this.b = store;
        this.c = uploader;
    }
}
