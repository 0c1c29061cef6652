// Stand-in written for this project: Firebase Crashlytics (not served) native component deferred proxy under the first commit's obfuscated name:
// b holds the native component once it is available.
package ea;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference b = new AtomicReference();
}
