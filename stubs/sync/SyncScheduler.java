package sync;

import java.util.ArrayList;
import java.util.List;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public class SyncScheduler {
    public boolean active;
    public int retryDelaySeconds = 1;
    public RetryTask retryTask;
    public Object executor = new SyncExecutor();
    private final List pendingRegistrations = new ArrayList();
    private final SyncLogger logger = new SyncLogger();

    public void prepare() {
    }

    public void resetState() {
        retryDelaySeconds = 1;
    }

    public Settings getSettings() {
        return new Settings();
    }

    public SyncLogger getLogger() {
        return logger;
    }

    public List getPendingRegistrations() {
        return pendingRegistrations;
    }

    public AppMetadata getAppMetadata() {
        return new AppMetadata();
    }

    public static final class Settings {
        public boolean isEnabled(Object scope, SyncFlags flag) {
            return false;
        }
    }

    public static final class AppMetadata {
        public String getAppId() {
            return "";
        }
    }
}
