/*
 * Runs a full backup-and-restore round trip: it seeds a Reminder with uid "work", confirms "create
 * backup" in BackupDatabaseFragment, and runs the BackupDatabaseService that the confirm asked to
 * start. It then deletes the row, picks the new file in the dialog's list, confirms restore and
 * runs RestoreDatabaseService the same way. Robolectric only records the service starts, so each
 * service is built from its recorded intent and its own looper is idled to do the work. The test
 * passes only if the row reads back with its name.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Reminder;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.common.android_service.BackupDatabaseService;
import app.zalroto.journal.common.android_service.RestoreDatabaseService;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** "create backup" in the backup dialog writes a .ptb that the dialog lists and "restore" reads back into Realm. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreDatabaseTest {

    /**
     * Returns the first Reminder with that uid from the default Realm, or null when there is none;
     * the test uses it both to prove the deletion and to read the restored row.
     */
    private static Reminder journal(String uid) {
        return Realm.getDefaultInstance().where(Reminder.class).equalTo("uid", uid).findFirst();
    }

    /**
     * Clicks the positive button of the most recent AlertDialog, so a dialog must be showing. It
     * then idles the main looper so the work the click posts, here a service start, has run before
     * the caller reads the started service.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createBackup_thenRestoreIt_bringsBackTheJournal() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Seeds the row the backup must carry; copyToRealmOrUpdate replaces a row with the same
        // uid instead of adding a second one.
        realm.executeTransaction(r -> {
            Reminder journal = new Reminder();
            journal.uid = "work";
            journal.name = "Work";
            r.copyToRealmOrUpdate(journal);
        });
        BackupDatabaseFragment dialog = new BackupDatabaseFragment();
        dialog.setArguments(new Bundle());
        dialog.show(activity.getSupportFragmentManager(), BackupDatabaseFragment.class.getSimpleName());
        // Idling lets the fragment transaction commit, so the dialog's view and binding exist
        // before binding is touched.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.ibCreateBackup.performClick();
        confirm();
        // getNextStartedService takes the next recorded start intent off Robolectric's queue, so
        // the later call gets the restore intent and not this one again.
        Intent start = shadowOf(app).getNextStartedService();
        // Start id 1 here and 2 for the restore keeps the two starts apart; flags are 0.
        ServiceController<BackupDatabaseService> service = Robolectric.buildService(BackupDatabaseService.class, start).create().startCommand(0, 1);
        BackupDatabaseService backup = service.get();
        // The backup runs on the service's own looper and needs that looper idled, not the main
        // one; the asserts after it hold only once that work has finished.
        shadowOf(backup.looper).idle();
        // the backup stops itself, then Android destroys it
        assertTrue(shadowOf(backup).isStoppedBySelf());
        service.destroy();

        // backupFile is the file the service wrote, and it is used again below to find the
        // matching row in the dialog's list.
        File file = backup.backupFile;
        assertTrue(file.getName().endsWith(".ptb"));
        assertTrue(file.exists());

        // Removing the row means a later successful lookup can come only from the restore.
        realm.executeTransaction(r -> r.where(Reminder.class).equalTo("uid", "work").findAll().deleteAllFromRealm());
        assertNull(journal("work"));

        // the dialog lists the new backup (from MediaStore) beside the one made at start; it is picked there
        RecyclerView list = dialog.binding.rvListDB;
        ScreenSupport.waitForRows(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The row is found by the backup file's index in the adapter's items, so those items must
        // hold a File equal to the service's backupFile. The list must also be laid out, so the
        // holder for that position exists.
        list.findViewHolderForAdapterPosition(dialog.fileAdapter.items.indexOf(file)).itemView.findViewById(R.id.imCheck).performClick();
        ((android.view.View) dialog.binding.bottomBackup.x).performClick();
        // Confirms the restore prompt; the click's posted work records the RestoreDatabaseService
        // start that the next line takes.
        confirm();
        start = shadowOf(app).getNextStartedService();
        RestoreDatabaseService restore = Robolectric.buildService(RestoreDatabaseService.class, start).create().startCommand(0, 2).get();
        // The restore's Realm writes happen while its looper is idled, before the lookup below.
        shadowOf(restore.looper).idle();

        Reminder restored = journal("work");
        assertNotNull(restored);
        assertEquals("Work", restored.name);
    }
}
