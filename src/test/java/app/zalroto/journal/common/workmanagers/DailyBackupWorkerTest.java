/*
 * Builds a DailyBackupWorker by hand and calls doWork on the test thread, then inspects the backup
 * folder and the preferences. A run leaves its .ptb file but not its temp file, and it records the
 * file's name and a positive LAST_BACKUP value. The archive opens with the test's password and
 * holds an encrypted entry containing the Realm database. A second test shows that the file named
 * in LAST_BACKUP_DATABASE before the run is removed.
 */
package app.zalroto.journal.common.workmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.storage.FolderManager;
import app.sync2.PreferenceStore;


import java.io.File;
import java.util.Collections;
import java.util.UUID;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily worker zips the database into the backup folder. */
@RunWith(RobolectricTestRunner.class)
public class DailyBackupWorkerTest {
    /**
     * The password the test gives zip4j to open and extract the archive.
     */
    private static final String KEY = "DlLc1WIHynL7i1TURa33K0kdlibM9eDoQjV4secPkwP3NDXziwaONGZZ2WvK2wXUSuneRzDxkzymIjlWiiA5Tg==";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Hand-built parameters: empty input, no tags, attempt 0 and an inline executor, enough to
     * call doWork directly.
     */
    private DailyBackupWorker worker() {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new DailyBackupWorker(context, parameters);
    }

    @Test
    public void doWork_writesPasswordZipOfTheDatabaseAndRecordsIt() throws Exception {
        DailyBackupWorker worker = worker();

        ListenableWorker.Result result = worker.doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // backupName and tempBackupName are read from the worker after doWork, so they name this
        // run's files.
        File backup = new File(FolderManager.getBackupDir(), worker.backupName);
        assertTrue(backup.exists());
        // The temp file must not be left beside the finished backup.
        assertFalse(new File(FolderManager.getBackupDir(), worker.tempBackupName).exists());
        new PreferenceStore(context);
        assertEquals(worker.backupName, PreferenceStore.getString("LAST_BACKUP_DATABASE", null));
        // LAST_BACKUP holds a number as a string. The default "0" makes a missing value fail the
        // greater-than-zero check.
        assertTrue(Long.parseLong(PreferenceStore.getString("LAST_BACKUP", "0")) > 0);
        ZipFile zip = new ZipFile(backup, KEY.toCharArray());
        assertTrue(zip.isEncrypted());
        // The archive's first entry must be the database file under exactly this name.
        assertEquals("ZalroToDatabase.realm", zip.getFileHeaders().get(0).getFileName());
        File out = new File(context.getCacheDir(), "unzipped");
        // Extracting only works with the right password, and a non-empty result shows the entry
        // carries data.
        zip.extractAll(out.getPath());
        assertTrue(new File(out, "ZalroToDatabase.realm").length() > 0);
    }

    @Test
    public void doWork_deletesThePreviousBackup() {
        File previous = new File(FolderManager.getBackupDir(), "ZalrotoDatabase old.ptb");
        // The folder may not exist yet in a fresh run. Either it already exists or mkdirs creates
        // it.
        assertTrue(previous.getParentFile().exists() || previous.getParentFile().mkdirs());
        try {
            // createNewFile returns false when the file is already there, and that case is
            // accepted too.
            assertTrue(previous.createNewFile() || previous.exists());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        new PreferenceStore(context);
        // Names the file as the last backup, so this run treats it as the previous one.
        PreferenceStore.putString("LAST_BACKUP_DATABASE", previous.getName());

        worker().doWork();

        assertFalse(previous.exists());
    }
}
