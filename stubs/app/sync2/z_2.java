// Stand-in written for this project: a kind of an R8-merged library class under the first commit's obfuscated
// name app.sync2.z_2; kind 12 = Crashlytics' UnavailableAnalyticsEventLogger: events are dropped (no network).
package app.sync2;

import android.os.Bundle;

public class z_2 implements fa.a_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void logEvent(String name, Bundle params) {
    }
}
