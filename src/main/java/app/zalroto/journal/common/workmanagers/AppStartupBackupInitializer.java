/*
 * Order matters throughout startup. Realm is initialized first, and any legacy database is copied
 * before the current file is configured. The default configuration is registered before the
 * workers are enqueued, because both workers open Realm.getDefaultInstance. Each worker is
 * enqueued only when its last-run stamp in PreferenceStore falls on a day other than today.
 */
package app.zalroto.journal.common.workmanagers;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;
import androidx.work.OneTimeWorkRequest;
import app.zalroto.journal.common.workmanagers.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import database.DatabaseSetup;

import overlay.ProgressOverlay;

import preferences.AppPreferences;

import app.journal.support.AppSettings;
import app.sync2.PreferenceStore;

import app.storage.FolderManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmConfiguration.Builder;
import io.realm.RealmConfiguration;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Startup initializer: moves the legacy ZalroToDB.realm into ZalroToDatabase.realm, registers the
 * database configuration, prepares folders and enqueues once-a-day workers.
 */
public class AppStartupBackupInitializer implements Initializer<Object> {

    /**
     * File.delete returns false instead of throwing, so files already gone cause no error. The
     * management entry is a directory, which File.delete removes only once it is empty, so its
     * contents go to FolderManager.deleteFiles first; the main file is deleted last.
     */
    public static void deleteRealmFiles(Context context) {
        File oldDB = new File(context.getFilesDir(), "ZalroToDB.realm");
        File oldDBLock = new File(context.getFilesDir(), "ZalroToDB.realm.lock");
        oldDBLock.delete();
        File oldDBNote = new File(context.getFilesDir(), "ZalroToDB.realm.note");
        oldDBNote.delete();
        File managementFiles = new File(context.getFilesDir(), "ZalroToDB.realm.management");
        FolderManager.deleteFiles(managementFiles);
        managementFiles.delete();
        oldDB.delete();


    }

    @NonNull
    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup runs WorkManagerInitializer before create, so the
        // WorkManagerImpl.getInstance calls below see an initialized WorkManager.
        return Arrays.asList(WorkManagerInitializer.class);
    }

    @NonNull
    @Override
    public final Object create(@NonNull Context context) {
        //initialize Realm
        synchronized (Realm.class) {
            // Realm.init must run before any configuration is built or any instance is opened;
            // locking on Realm.class serializes it with the later setDefaultConfiguration.
            Realm.init(context);
        }
        //migration work if old realm file exist
        try {
            File oldDB = new File(context.getFilesDir(), "ZalroToDB.realm");
            // This block runs only while the legacy file exists; once a copy succeeds,
            // deleteRealmFiles removes that file, so later launches skip it.
            if (oldDB.exists()) {
                Builder configMigrated = new Builder();
                configMigrated.name("ZalroToDB.realm");
                configMigrated.schemaVersion(83);
                configMigrated.migration(new ProgressOverlay(context, 2));
                // The legacy file is opened with the same schema version and migration as the new
                // configuration, plus an encryption key decoded from a fixed Base64 string; flag 0
                // is Base64.DEFAULT.
                configMigrated.encryptionKey(
                        Base64.decode("DlLc1WIHynL7i1TURa33K0kdlibM9eDoQjV4secPkwP3NDXziwaONGZZ2WvK2wXUSuneRzDxkzymIjlWiiA5Tg==", 0));
                Realm realmInstance = Realm.getInstance(configMigrated.build());

                //copy old db to the new database file
                File backupFile = new File(context.getFilesDir(), "ZalroToDatabase.realm");
                // Realm's writeCopyTo refuses a destination that already exists, so any earlier
                // copy is deleted first.
                if (backupFile.exists()) {
                    backupFile.delete();
                }
                realmInstance.refresh();
                realmInstance.writeCopyTo(backupFile);
                deleteRealmFiles(context);
                realmInstance.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Builder appDBConfig = new Builder();
        appDBConfig.name("ZalroToDatabase.realm");
        appDBConfig.schemaVersion(83);
        appDBConfig.migration(new ProgressOverlay(context, 2));
        appDBConfig.allowWritesOnUiThread(true);
        appDBConfig.allowQueriesOnUiThread(true);
        appDBConfig.initialData(new AppPreferences(11));
        appDBConfig.compactOnLaunch(new DatabaseSetup(12, null));
        final RealmConfiguration configuration = appDBConfig.build();
        synchronized (Realm.class) {
            Realm.setDefaultConfiguration(configuration);
        }
        // These directory getters run only for their effects, since every return value is
        // discarded.
        FolderManager.create(context).getExternalDir("Zalroto");
        FolderManager.create(context).getBackupDir();
        FolderManager.create(context).getCacheDir();
        FolderManager.create(context).getCoverDir();
        FolderManager folderManager = FolderManager.create(context);
        folderManager.getExternalDir("Zalroto");
        folderManager.getExternalDir(FolderManager.SystemFolder);
        folderManager.getExternalDir(FolderManager.BackupFolder);
        FolderManager.create(context).getMediaDir();
        FolderManager.create(context).getExternalDir(FolderManager.DocumentFolder);

        AppSettings.getInstance();
        new PreferenceStore(context);
        // The stamp is stored as epoch milliseconds in a string and compared by calendar date in
        // the device zone. The default 0 maps to the epoch, which is never today, so a first
        // launch always enqueues the backup. A non-numeric stored value makes parseLong throw out
        // of create.
        if (!Instant.ofEpochMilli(Long.parseLong(PreferenceStore.getString("LAST_BACKUP", "0")))
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toLocalDate().isEqual(LocalDate.now())) {
            OneTimeWorkRequest dailyBackupRequest = new OneTimeWorkRequest.Builder(DailyBackupWorker.class).build();
            WorkManagerImpl.getInstance(context).enqueue(Collections.singletonList(dailyBackupRequest));

        }
        AppSettings.getInstance();
        new PreferenceStore(context);
        // The same check, applied to the stamp that AutoCopyItemsWorker writes when it finishes.
        if (!Instant.ofEpochMilli(Long.parseLong(PreferenceStore.getString("AUTO_COPY_ITEM_ITEMS_DATE", "0")))
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toLocalDate().isEqual(LocalDate.now())) {
            OneTimeWorkRequest dailyBackupRequest = new OneTimeWorkRequest.Builder(AutoCopyItemsWorker.class).build();
            WorkManagerImpl.getInstance(context).enqueue(Collections.singletonList(dailyBackupRequest));

        }

        return WorkManagerImpl.getInstance(context);
    }
}
