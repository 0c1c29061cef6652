/*
 * A Realm transaction that completes a restore run by RestoreDatabaseFromUriService. It copies the
 * extracted database file into the app files directory under its own name, deletes the extraction
 * folder and posts a success notification. Unlike RestoreDbAndItemsTransaction, it reschedules no
 * session alarms and never reads the realm passed to execute.
 */
package app.zalroto.restore;

import app.zalroto.journal.R;
import app.zalroto.journal.common.android_service.RestoreDatabaseFromUriService;

import h.ServiceMessageHandler;

import app.storage.FolderManager;

import app.work.ViewFinder;

import io.realm.Realm;


import java.io.File;

/**
 * kind picks the file name: 0 restores ZalroToDB.realm, any other value ZalroToDatabase.realm.
 * holder.target must be a RestoreDatabaseFromUriService.
 */
public final class RestoreDbTransaction implements Realm.Transaction {
    public final int kind;

    public final ServiceMessageHandler holder;

    /**
     * Extraction folder; restoreDatabase removes it after the copy, along with the source file
     * inside it.
     */
    public final File dir;

    public RestoreDbTransaction(ServiceMessageHandler holder, File dir, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.dir = dir;
    }

    // copies the extracted database file into the app's files directory and drops the extraction folder
    public final void restoreDatabase(Realm realm) {
        switch (kind) {
            case 0:
                {
                    // Copying must come before deleteFiles, which deletes the source under dir.
                    ViewFinder.copyFile(
                            new File(dir, "ZalroToDB.realm"),
                            new File(
                                    ((RestoreDatabaseFromUriService) holder.target) .
                                            getApplicationContext().getFilesDir(),
                                            "ZalroToDB.realm"));
                    FolderManager.deleteFiles(dir);
                    RestoreDatabaseFromUriService service =
                            (RestoreDatabaseFromUriService) holder.target;
                    // Posted after both file steps, so a throw in either one skips it.
                    RestoreDatabaseFromUriService.showResultNotification(
                            service, service.getString(R.string.restore_note_success));

                    return;
                }
            default:
                {
                    // Any kind other than 0 takes this branch, using the ZalroToDatabase.realm
                    // name.
                    ViewFinder.copyFile(
                            new File(dir, "ZalroToDatabase.realm"),
                            new File(
                                    ((RestoreDatabaseFromUriService) holder.target) .
                                            getApplicationContext().getFilesDir(),
                                            "ZalroToDatabase.realm"));
                    FolderManager.deleteFiles(dir);
                    RestoreDatabaseFromUriService service =
                            (RestoreDatabaseFromUriService) holder.target;
                    RestoreDatabaseFromUriService.showResultNotification(
                            service, service.getString(R.string.restore_note_success));

                    return;
                }
        }
    }

    @Override
    public final void execute(Realm realm) {
        // Both arms call restoreDatabase, which branches on kind itself.
        switch (kind) {
            case 0 -> restoreDatabase((Realm) realm);
            default -> restoreDatabase((Realm) realm);
        }
    }
}
