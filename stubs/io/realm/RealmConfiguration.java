// Stand-in for Realm written for this project (a working object store, not the real Realm).
package io.realm;

import java.io.File;
import java.util.Arrays;

/** Where a Realm file lives and how it is opened. Instances are made by the Builder. */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Realm.Transaction initialDataTransaction;
    private final CompactOnLaunchCallback compactOnLaunch;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;

    /**
     * No equals or hashCode is defined, so two configurations built with the same settings count
     * as equal only when they are the same instance; Realm's own RealmConfiguration compares their
     * settings.
     */
    RealmConfiguration(Builder b) {
        this.directory = b.directory;
        this.fileName = b.fileName;
        this.key = b.key;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.initialDataTransaction = b.initialDataTransaction;
        this.compactOnLaunch = b.compactOnLaunch;
        this.allowWritesOnUiThread = b.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = b.allowQueriesOnUiThread;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public String getPath() {
        // Builds an absolute path without resolving symbolic links or '..' parts, whereas Realm's
        // getPath gives the canonical path.
        return new File(directory, fileName).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    @Override
    public String toString() {
        // Lists only the path and schema version, while Realm's toString also lists the other
        // settings.
        return "RealmConfiguration{path=" + getPath() + ", schemaVersion=" + schemaVersion + "}";
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private Realm.Transaction initialDataTransaction;
        private CompactOnLaunchCallback compactOnLaunch;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        /** Starts in the directory given to Realm.init(Context) (the app's files directory). */
        public Builder() {
            File dir = Realm.defaultDirectory();
            if (dir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = dir;
        }

        public Builder directory(File directory) {
            // Only null is rejected here; Realm's own builder also rejects a path that is a file,
            // and a directory it cannot create or write to.
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /** A 64-byte key, kept and handed back by getEncryptionKey (the stand-in does not encrypt). */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Runs once, in a transaction, when the file is created. */
        public Builder initialData(Realm.Transaction transaction) {
            this.initialDataTransaction = transaction;
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback callback) {
            if (callback == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = callback;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
