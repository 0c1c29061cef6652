/*
 * A WorkManager job that zips the default Realm file into a password-protected AES-256 archive
 * under a temporary name, then renames it to a minute-stamped final name. Only after the archive
 * is written does it delete the previously recorded backup and record the new name and run time in
 * PreferenceStore. A failed zip therefore leaves the prior backup and the last-run stamp
 * untouched, and the next startup enqueues this job again.
 */
package app.zalroto.journal.common.workmanagers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.sync2.PreferenceStore;

import app.journal.support.AppSettings;

import app.storage.FolderManager;

import io.realm.BaseRealm;
import io.realm.Realm;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;


import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.ZipParameters;

public class DailyBackupWorker extends Worker {
    public final String tempBackupName;
    public final String backupName;
    public File tempBackupFile;

    public DailyBackupWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Both names use the ddMMMyyyy kkmm stamp, with English month abbreviations and hours
        // 01-24, and differ only in the .ptbtemp or .ptb suffix.
        tempBackupName = "ZalrotoDatabase " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptbtemp";
        backupName = "ZalrotoDatabase " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMMyyyy kkmm", Locale.ENGLISH)) + ".ptb";
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        new PreferenceStore(context);
        // Null when no backup has been recorded yet, which skips the deletion step below.
        String backupFileName = PreferenceStore.getString("LAST_BACKUP_DATABASE", null);

        BaseRealm realm = Realm.getDefaultInstance();
        tempBackupFile = new File(FolderManager.create(context).getBackupDir(), tempBackupName);
        try {
            ZipFile zip = new ZipFile(tempBackupFile, "DlLc1WIHynL7i1TURa33K0kdlibM9eDoQjV4secPkwP3NDXziwaONGZZ2WvK2wXUSuneRzDxkzymIjlWiiA5Tg==".toCharArray());
            ZipParameters zipparameter = new ZipParameters();
            zipparameter.setEncryptFiles(true);
            zipparameter.setEncryptionMethod(EncryptionMethod.AES);
            zipparameter.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            // zip4j adds the Realm file by its path, encrypted with AES under a 256-bit key
            // derived from the password; the instance is closed on both the success and the
            // failure path.
            zip.addFile(realm.getPath(), zipparameter);
            realm.close();
        } catch (ZipException e) {
            realm.close();
            e.printStackTrace();
            return Result.failure();
        }


        // The previously recorded backup is deleted only after the new archive is written.
        if (backupFileName != null && !backupFileName.equals(backupName)) {
            File backupFile = new File(FolderManager.create(context).getBackupDir(), backupFileName);
            if (backupFile.exists()) {
                backupFile.delete();
            }
        }

        File backupFile = new File(FolderManager.create(context).getBackupDir(), backupName);
        tempBackupFile.renameTo(backupFile);
        AppSettings.getInstance();
        LocalDateTime now = LocalDateTime.now();
        new PreferenceStore(context);
        PreferenceStore.putString("LAST_BACKUP", String.valueOf(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        AppSettings.getInstance();
        new PreferenceStore(context);
        PreferenceStore.putString("LAST_BACKUP_DATABASE", backupName);
        return Result.success();
    }
}
