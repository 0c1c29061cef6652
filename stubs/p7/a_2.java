// Stand-in written for this project: Google DataTransport runtime ClientMetrics under the first commit's obfuscated name: the dropped-event
// counts per log source (source -> list of long[]{reason, count}); e = the default (0) reason code.
package p7;

import java.util.Map;

public final class a_2 {
    public static final int e = 0;
    public final Map a;

    public a_2(Map droppedBySource) {
        this.a = droppedBySource;
    }
}
