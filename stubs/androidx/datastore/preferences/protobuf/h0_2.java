// Stand-in for the protobuf-lite Internal class of androidx.datastore (not served) under the first commit's
// obfuscated name, written for this project: only the constant the app's merged class reads.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class h0_2 {
    /** Internal.UTF_8. */
    public static final Charset a = StandardCharsets.UTF_8;

    private h0_2() {
    }
}
