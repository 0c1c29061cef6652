// Stand-in written for this project: Crashlytics AnalyticsEventLogger (not served) under the first commit's
// obfuscated name.
package fa;

import android.os.Bundle;

public interface a_2 {
    void logEvent(String name, Bundle params);
}
