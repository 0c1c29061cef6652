/*
 * A Realm transaction that finishes a restore run by RestoreDatabaseService. It copies an
 * extracted database file into the app files directory, removes the extraction folder, reschedules
 * alarms for stored sessions and posts a success notification. execute hands every kind to
 * restoreDatabase, where kind only picks the file name. holder.target must be a
 * RestoreDatabaseService; otherwise the casts throw ClassCastException.
 */
package app.zalroto.restore;

import android.content.Context;

import app.zalroto.journal.R;
import app.zalroto.journal.common.android_service.RestoreDatabaseService;

import app.model.Session;

import h.ServiceMessageHandler;

import app.storage.FolderManager;

import app.work.ViewFinder;

import io.realm.Realm;


import java.io.File;
import java.util.ArrayList;

public final class RestoreDbAndItemsTransaction implements Realm.Transaction {
    /**
     * 0 selects ZalroToDB.realm, and any other value selects ZalroToDatabase.realm.
     */
    public final int kind;

    public final ServiceMessageHandler holder;

    /**
     * Folder holding the extracted database file; restoreDatabase deletes it, so an instance
     * serves one run.
     */
    public final File dir;

    public RestoreDbAndItemsTransaction(ServiceMessageHandler holder, File dir, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.dir = dir;
    }

    public final void restoreDatabase(Realm realm) {
        switch (kind) {
            case 0:
                {
                    // The copy keeps the file name, and it must happen before deleteFiles below,
                    // which removes the source folder.
                    ViewFinder.copyFile(
                            new File(dir, "ZalroToDB.realm"),
                            new File(
                                    ((RestoreDatabaseService) holder.target) .
                                            getApplicationContext().getFilesDir(),
                                            "ZalroToDB.realm"));
                    FolderManager.deleteFiles(dir);
                    // This application context goes to ItemSaveConsumer. In mode 1 it schedules
                    // alarms only for sessions, read through this transaction's realm, whose
                    // expiry is after now.
                    Context context = ((RestoreDatabaseService) holder.target) .
                        getApplicationContext();
                    // reschedule alarms for the restored sessions
                    new ArrayList<>(realm.where(Session.class).findAll()).forEach(new ItemSaveConsumer(context, 1));
                    RestoreDatabaseService service =
                            (RestoreDatabaseService) holder.target;
                    // Reached only when the steps above return without throwing.
                    RestoreDatabaseService.showResultNotification(
                            service, service.getString(R.string.restore_note_success));

                    return;
                }
            default:
                {
                    // Same steps as kind 0, with the other file name.
                    ViewFinder.copyFile(
                            new File(dir, "ZalroToDatabase.realm"),
                            new File(
                                    ((RestoreDatabaseService) holder.target) .
                                            getApplicationContext().getFilesDir(),
                                            "ZalroToDatabase.realm"));
                    FolderManager.deleteFiles(dir);
                    Context context = ((RestoreDatabaseService) holder.target) .
                        getApplicationContext();
                    // reschedule alarms for the restored sessions
                    new ArrayList<>(realm.where(Session.class).findAll()).forEach(new ItemSaveConsumer(context, 1));
                    RestoreDatabaseService service =
                            (RestoreDatabaseService) holder.target;
                    RestoreDatabaseService.showResultNotification(
                            service, service.getString(R.string.restore_note_success));

                    return;
                }
        }
    }

    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            case 0 -> restoreDatabase((Realm) realm);
            default -> restoreDatabase((Realm) realm);
        }
    }
}
