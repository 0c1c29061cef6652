/*
 * Drives the restore dialog inside MainActivity to create an attachment backup and then restore
 * it. Each button asks for confirmation and then only requests a service start. The test takes
 * each recorded intent, builds the service with Robolectric and idles the service's looper so the
 * work runs. The image is deleted between backup and restore, so its return with the same bytes,
 * together with the toast, shows the restore unpacked the archive the backup wrote.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.FolderManager;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.common.android_service.BackupAttachmentService;
import app.zalroto.journal.common.android_service.RestoreAttachmentService;
import app.zalroto.journal.features.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** "create backup" in the restore dialog zips the attachments into a .mptb that the dialog lists and "restore" unpacks again, and says so. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreAttachmentTest {

    /**
     * Accepts the latest alert dialog, then runs the main-thread work that the click posts.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createAttachmentBackup_thenRestoreIt_bringsBackTheImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity is only the host whose fragment manager shows the dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One attachment with known content in the media folder: this is what the backup must
        // capture.
        File image = new File(FolderManager.create(app).getMediaDir(), "photo.jpg");
        Files.write(image.toPath(), "jpeg bytes".getBytes());
        RestoreDialogFragment dialog = new RestoreDialogFragment();
        // The dialog is shown with an empty arguments bundle.
        dialog.setArguments(new Bundle());
        dialog.show(activity.getSupportFragmentManager(), RestoreDialogFragment.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.ibCreateBackup.performClick();
        confirm();
        // Robolectric records started-service intents instead of running them; this takes the one
        // the confirmed backup asked for.
        Intent start = shadowOf(app).getNextStartedService();
        // Flags 0 and startId 1; the restore later starts with startId 2.
        ServiceController<BackupAttachmentService> service = Robolectric.buildService(BackupAttachmentService.class, start).create().startCommand(0, 1);
        BackupAttachmentService backup = service.get();
        // The work runs on the service's own looper, so idling that looper carries the backup
        // through to the end.
        shadowOf(backup.looper).idle();
        // the backup stops itself, then Android destroys it
        assertTrue(shadowOf(backup).isStoppedBySelf());
        service.destroy();

        // The archive is found in the backup folder under the name the service chose.
        File archive = new File(FolderManager.getBackupDir(), backup.fileName);
        assertTrue(archive.getName().endsWith(".mptb"));
        assertTrue(archive.exists());

        // Deleting the image means only the restore can bring it back.
        assertTrue(image.delete());
        // the dialog lists the new backup (from MediaStore); it is picked there
        RecyclerView list = dialog.binding.rvListBackupFile;
        // Rows appear only once the dialog has listed its backups.
        ScreenSupport.waitForRows(list);
        // The adapter lists exactly one file, the new archive.
        assertEquals(Collections.singletonList(archive), dialog.fileAdapter.items);
        // The check mark on the only row selects that archive for the restore.
        list.getChildAt(0).findViewById(R.id.imCheck).performClick();
        ((android.view.View) dialog.binding.bottomBackup.x).performClick();
        confirm();
        start = shadowOf(app).getNextStartedService();
        // The restore service is built from the second recorded intent and run the same way as the
        // backup.
        RestoreAttachmentService restore = Robolectric.buildService(RestoreAttachmentService.class, start).create().startCommand(0, 2).get();
        shadowOf(restore.looper).idle();

        assertTrue(image.exists());
        assertEquals("jpeg bytes", new String(Files.readAllBytes(image.toPath())));
        // The user is told the restore finished.
        assertEquals("Attachments restored", ShadowToast.getTextOfLatestToast());
    }
}
