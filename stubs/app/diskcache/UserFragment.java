// Name bridge: the first commit's name for the charset holder of Glide's disk cache (DiskLruCache's Util.US_ASCII) as
// app.diskcache.LineReader reads it (kept-lines limit). Written for this project.
package app.diskcache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class UserFragment {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private UserFragment() {
    }
}
