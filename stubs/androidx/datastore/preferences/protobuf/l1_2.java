// Stand-in for the protobuf-lite Schema interface of androidx.datastore (not served) under the first commit's
// obfuscated name, written for this project: d(message, writer) writes a message's fields to a writer.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface l1_2 {
    void d(Object message, Object writer) throws IOException;
}
