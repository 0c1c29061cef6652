// Stand-in written for this project: Google DataTransport CCT backend (not served) CctTransportBackend under the first commit's obfuscated name, with the members
// themecolor/TaskDispatcher reads: a the request encoder (b(value, writer) writes value as JSON), g the read
// timeout in ms. It opens no connection itself.
package k7;

import java.io.IOException;
import java.io.Writer;

public final class d_2 {
    /** Writes a request body to a writer. */
    public interface Encoder {
        void b(Object value, Writer writer) throws IOException;
    }

    public final Encoder a;
    public final int g;

    public d_2(Encoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }
}
