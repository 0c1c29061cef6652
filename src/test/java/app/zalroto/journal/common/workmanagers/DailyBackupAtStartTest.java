package app.zalroto.journal.common.workmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.storage.FolderManager;
import app.sync2.PreferenceStore;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app start creates the backup folder and enqueues the daily backup, whose worker writes
 * the .ptb there and records it. (The worker runs on WorkManager's own thread: a test that ends before it finishes
 * has its temp folder removed under it, which is where the "FileNotFoundException ... .ptbtemp" lines come from.)
 */
@RunWith(RobolectricTestRunner.class)
public class DailyBackupAtStartTest {

    @Test
    public void appStart_runsTheDailyBackupIntoTheBackupFolder() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        List<WorkInfo> backups = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            backups = workManager.getWorkInfosByTag(DailyBackupWorker.class.getName()).get();
            if (backups.size() == 1 && backups.get(0).getState().isFinished()) {
                break;
            }
            Thread.sleep(50);
        }

        assertEquals(WorkInfo.State.SUCCEEDED, backups.get(0).getState());
        new PreferenceStore(RuntimeEnvironment.getApplication());
        String name = PreferenceStore.getString("LAST_BACKUP_DATABASE", null);
        assertTrue(name.endsWith(".ptb"));
        assertTrue(new File(FolderManager.getBackupDir(), name).exists());
    }
}
