// Stand-in written for this project: Firebase components' OptionalProvider (not served) under the first commit's
// obfuscated name: a deferred component; a(handler) = whenAvailable. No Firebase component is ever provided
// here, so handlers wait (and are kept) without being called.
package ba;

import java.util.ArrayList;
import java.util.List;

public class s_2 implements xa.b_2 {
    private final List<xa.a_2> handlers = new ArrayList<>();

    public synchronized void a(xa.a_2 handler) {
        handlers.add(handler);
    }
}
