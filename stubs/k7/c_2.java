// Stand-in written for this project: Google DataTransport CCT backend (not served) HttpResponse under the first commit's obfuscated name: a the status code,
// b the redirect URL (or null), c the wait before the next request in ms.
package k7;

import java.net.URL;

public final class c_2 {
    public final int a;
    public final URL b;
    public final long c;

    public c_2(int code, URL redirect, long nextRequestMillis) {
        this.a = code;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
