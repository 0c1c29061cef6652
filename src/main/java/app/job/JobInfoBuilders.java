/*
 * Static helpers that each apply one setting to a JobInfo.Builder: marking the job important while
 * foreground, or setting its required network.
 */
package app.job;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoBuilders {
    public static void applyImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest req) {
        builder.setRequiredNetwork(req);
    }
}
