/*
 * Checks JournalStats getters against a separate Realm file and files written into the app's
 * folders. The realm and context fields are set directly before any getter is called. With the
 * Realm still empty, the first-entry date is null.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.database.RealmTestSupport;
import app.model.Message2;
import app.storage.FolderManager;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The statistics read the first and last entries, documents, and the files on disk. */
@RunWith(RobolectricTestRunner.class)
public class JournalStatsTest {
    /**
     * Builds 09:30 on the given day of March 2024 in the system zone; the getters return
     * LocalDateTime, so the expected values below need no zone.
     */
    private static Date at(int day) {
        return Date.from(LocalDateTime.of(2024, 3, day, 9, 30).atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Writes that many zero bytes; only the file's size matters to the statistics.
     */
    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void statisticsCountEntriesDocumentsAndFiles() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // A file name of its own keeps this Realm apart from the default one other tests use.
        Realm realm = RealmTestSupport.open("stats-test.realm");
        JournalStats stats = new JournalStats();
        stats.realm = realm;
        stats.context = context;
        assertNull(stats.getFirstEntryDate());

        // e2 is added before e1 but has the later date, so first and last must be chosen by date
        // and not by insertion order.
        RealmTestSupport.addEntry(realm, "e2", "later", at(20), "my_day");
        RealmTestSupport.addEntry(realm, "e1", "earlier", at(3), "my_day");
        realm.executeTransaction(r -> {
            Message2 document = new Message2();
            document.uid = "d1";
            document.name = "report.pdf";
            r.copyToRealmOrUpdate(document);
        });
        FolderManager folders = FolderManager.create(context);
        // The media folder gets two images of 2048 and 1024 bytes, and the document folder one
        // file of 100 bytes.
        write(new File(folders.getMediaDir(), "a.jpg"), 2048);
        write(new File(folders.getMediaDir(), "b.jpg"), 1024);
        write(new File(folders.getExternalDir(FolderManager.DocumentFolder), "report.pdf"), 100);

        assertEquals(LocalDateTime.of(2024, 3, 3, 9, 30), stats.getFirstEntryDate());
        assertEquals(LocalDateTime.of(2024, 3, 20, 9, 30), stats.getLastEntryDate());
        assertEquals("1", stats.getNoteCount());
        // Two files in the media folder give an image count of 2, and one file in the document
        // folder gives a file count of 1.
        assertEquals(2, stats.getImageCount());
        assertEquals(1, stats.getFileCount());
        // 2048 + 1024 = 3072 bytes, which is 3.0 KB at 1024 bytes per KB, while 100 bytes is below
        // 1 KB and shows as "100 B".
        assertEquals("3.0 KB", stats.getImagesSize());
        assertEquals("100 B", stats.getFilesSize());
        realm.close();
    }
}
