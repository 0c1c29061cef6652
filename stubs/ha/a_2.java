// Stand-in written for this project: Firebase Crashlytics (not served) CrashlyticsReportWithSessionId under the first commit's obfuscated name:
// a the report, b its session id, c the report file.
package ha;

import java.io.File;

public final class a_2 {
    public final Object a;
    public final String b;
    public final File c;

    public a_2(Object report, String sessionId, File reportFile) {
        this.a = report;
        this.b = sessionId;
        this.c = reportFile;
    }
}
