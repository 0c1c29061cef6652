package database;

import io.realm.CompactOnLaunchCallback;

/**
 * The app database's compact-on-launch rule (kind 12): compact a file over 50 MB that is less
 * than half used, as Realm's default rule does.
 */
public final class DatabaseSetup implements CompactOnLaunchCallback {
    public final int kind;
    public final Object target;

    public DatabaseSetup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        return totalBytes > 50L * 1024 * 1024 && (double) usedBytes / totalBytes < 0.5;
    }
}
