/*
 * Runs one backup or restore job per message on a service's looper thread, choosing the job by the
 * kind fixed at construction. Backups zip either a copy of the default Realm or the app's system
 * folder into the backup folder under a temporary name, then rename the archive. Restores unzip an
 * archive into a cache or external folder, and for the database they hand that folder to a restore
 * transaction. Any exception is printed and reported through the service's own result
 * notification, and the start id in msg.arg1 is stopped in every case.
 */
package h;

import android.app.Service;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.storage.FolderManager;
import app.work.ViewFinder;
import app.zalroto.journal.R;
import app.zalroto.journal.common.android_service.AutoBackupDatabaseService;
import app.zalroto.journal.common.android_service.BackupAttachmentService;
import app.zalroto.journal.common.android_service.BackupDatabaseService;
import app.zalroto.journal.common.android_service.RestoreAttachmentFromUriService;
import app.zalroto.journal.common.android_service.RestoreAttachmentService;
import app.zalroto.journal.common.android_service.RestoreDatabaseFromUriService;
import app.zalroto.journal.common.android_service.RestoreDatabaseService;
import app.zalroto.restore.RestoreDbAndItemsTransaction;
import app.zalroto.restore.RestoreDbTransaction;

import io.realm.Realm;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * The job of the backup and restore services, run on each service's own looper thread, one
 * message per start request; the service stops itself for that start id when the job ends.
 * Kinds: 1 automatic database backup, 2 attachment backup (.mptb), 3 database backup (.ptb),
 * 4 attachment restore from a Uri, 5 attachment restore from a File, 6 database restore from a Uri
 * (copied to the cache by the service), 7 database restore from a File.
 */
public final class ServiceMessageHandler extends Handler {
    /** The archive password the daily backup worker uses too (passed on as it is). */
    static final String ARCHIVE_KEY = "DlLc1WIHynL7i1TURa33K0kdlibM9eDoQjV4secPkwP3NDXziwaONGZZ2WvK2wXUSuneRzDxkzymIjlWiiA5Tg==";

    /**
     * Held as Object and cast back to Service on each message; each case casts it again to its
     * concrete service class, so kind and service class must match.
     */
    public final Object target;
    public final int kind;

    /**
     * The looper decides which thread handleMessage runs on; messages posted to one looper run one
     * after another.
     */
    public ServiceMessageHandler(Service target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        Service service = (Service) target;
        Context context = service.getApplicationContext();
        try {
            switch (kind) {
                case 1: {
                    AutoBackupDatabaseService s = (AutoBackupDatabaseService) service;
                    // Kind 1 only records the archive and, unlike kind 3, shows no result.
                    s.backupFile = backupDatabase(context, s.tempFileName, s.fileName);
                    break;
                }
                case 2: {
                    BackupAttachmentService s = (BackupAttachmentService) service;
                    // The archive is built under the temporary name and gets the final .mptb name
                    // only after addFolder has returned.
                    s.tempFile = new File(FolderManager.getBackupDir(), s.tempFileName);
                    File systemDir = FolderManager.create(context).getSystemDir();
                    ZipFile zip = new ZipFile(s.tempFile, ARCHIVE_KEY.toCharArray());
                    zip.addFolder(systemDir, encrypted());
                    File out = new File(FolderManager.getBackupDir(), s.fileName);
                    // The media scan makes the renamed archive visible to apps that browse shared
                    // storage.
                    s.tempFile.renameTo(out);
                    MediaScannerConnection.scanFile(context, new String[]{out.getPath()}, null, null);
                    BackupAttachmentService.showBackupResult(s, s.fileName);
                    break;
                }
                case 3: {
                    BackupDatabaseService s = (BackupDatabaseService) service;
                    s.backupFile = backupDatabase(context, s.tempFileName, s.fileName);
                    BackupDatabaseService.showBackupResult(s, s.fileName);
                    break;
                }
                case 4: {
                    RestoreAttachmentFromUriService s = (RestoreAttachmentFromUriService) service;
                    // The Uri content is copied to a fixed cache file first, because ZipFile reads
                    // from a File.
                    File copy = new File(context.getCacheDir(), "backupattachment");
                    ViewFinder.copyUriToFile(context, s.fileUri, copy);
                    restoreAttachments(context, copy);
                    RestoreAttachmentFromUriService.showRestoreResult(s, s.getString(R.string.restore_attachment_success));
                    break;
                }
                case 5: {
                    RestoreAttachmentService s = (RestoreAttachmentService) service;
                    restoreAttachments(context, s.pendingFile);
                    RestoreAttachmentService.showResultNotification(s, s.getString(R.string.restore_attachment_success));
                    break;
                }
                case 6: {
                    RestoreDatabaseFromUriService s = (RestoreDatabaseFromUriService) service;
                    // The archive is unzipped into cache/restore, and legacyKind inspects that
                    // folder before the transaction reads it.
                    File dir = extract(context, s.pendingFile);
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // executeTransaction cancels the write if the restore throws, and the
                        // instance is closed either way.
                        realm.executeTransaction(new RestoreDbTransaction(this, dir, legacyKind(dir)));
                    } finally {
                        realm.close();
                    }
                    break;
                }
                default: {
                    // The default branch covers kind 7 and any other kind value, all cast to
                    // RestoreDatabaseService.
                    RestoreDatabaseService s = (RestoreDatabaseService) service;
                    File dir = extract(context, s.pendingFile);
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new RestoreDbAndItemsTransaction(this, dir, legacyKind(dir)));
                    } finally {
                        realm.close();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showFailure(service);
        }
        // Stops with this message's start id after success or failure; if a newer start request
        // has arrived, stopSelf(int) leaves the service running.
        service.stopSelf(msg.arg1);
    }

    private static ZipParameters encrypted() {
        // Each archive gets fresh parameters, so every added entry is encrypted with AES at
        // 256-bit key strength.
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        return parameters;
    }

    /** Zips a copy of the open database under a temp name, then gives the archive its final name. */
    private static File backupDatabase(Context context, String tempFileName, String fileName) throws Exception {
        File dir = FolderManager.getBackupDir();
        File temp = new File(dir, tempFileName);
        Realm realm = Realm.getDefaultInstance();
        File copy;
        try {
            // The copy is named after the Realm file and placed in the cache dir; it is deleted
            // first because writeCopyTo does not write over an existing file.
            copy = new File(context.getCacheDir(), realm.getConfiguration().getRealmFileName());
            copy.delete();
            realm.writeCopyTo(copy);
        } finally {
            // The instance is closed in finally even when the copy fails, so no Realm stays open
            // on this thread.
            realm.close();
        }
        ZipFile zip = new ZipFile(temp, ARCHIVE_KEY.toCharArray());
        zip.addFile(copy, encrypted());
        // Once the plain copy in the cache is deleted, only the encrypted archive remains.
        copy.delete();
        File out = new File(dir, fileName);
        temp.renameTo(out);
        MediaScannerConnection.scanFile(context, new String[]{out.getPath()}, null, null);
        return out;
    }

    /** Unpacks a database archive into a fresh cache folder. */
    private static File extract(Context context, File archive) throws Exception {
        // Every restore reuses this fixed folder: mkdirs creates it on first use, and
        // FolderManager.deleteFiles runs on it before extraction.
        File dir = new File(context.getCacheDir(), "restore");
        dir.mkdirs();
        FolderManager.deleteFiles(dir);
        new ZipFile(archive, ARCHIVE_KEY.toCharArray()).extractAll(dir.getPath());
        return dir;
    }

    /** 0 for an archive of the old database file (ZalroToDB.realm), else 1. */
    private static int legacyKind(File dir) {
        // For example, an extracted folder holding ZalroToDB.realm gives 0, while any other
        // content, including an empty folder, gives 1.
        return new File(dir, "ZalroToDB.realm").exists() ? 0 : 1;
    }

    /** Unpacks an attachment archive (its .System folder) into the app's Quillday folder. */
    private static void restoreAttachments(Context context, File archive) throws Exception {
        File base = FolderManager.create(context).getExternalDir("Quillday");
        // Extraction writes straight into the external folder, and the archive's own folder layout
        // decides where the files land.
        new ZipFile(archive, ARCHIVE_KEY.toCharArray()).extractAll(base.getPath());
    }

    private void showFailure(Service service) {
        String message = service.getString(R.string.file_errors);
        // Kind 1 and unknown kinds fall to default and show nothing, so a failed automatic backup
        // is only printed.
        switch (kind) {
            case 2:
                BackupAttachmentService.showBackupResult((BackupAttachmentService) service, message);
                break;
            case 3:
                BackupDatabaseService.showBackupResult((BackupDatabaseService) service, message);
                break;
            case 4:
                RestoreAttachmentFromUriService.showRestoreResult((RestoreAttachmentFromUriService) service, message);
                break;
            case 5:
                RestoreAttachmentService.showResultNotification((RestoreAttachmentService) service, message);
                break;
            case 6:
                RestoreDatabaseFromUriService.showResultNotification((RestoreDatabaseFromUriService) service, message);
                break;
            case 7:
                RestoreDatabaseService.showResultNotification((RestoreDatabaseService) service, message);
                break;
            default:
                break;
        }
    }
}
