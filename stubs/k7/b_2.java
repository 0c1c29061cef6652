// Stand-in written for this project: Google DataTransport CCT backend (not served) HttpRequest under the first commit's obfuscated name: a the URL, b the request
// body (batched log request), c the API key (may be null).
package k7;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public b_2(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
