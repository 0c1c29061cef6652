/*
 * Builds a JournalSharePackage from a journal with two entries, writes it with SharePackageWriter,
 * and reads it back by URI to check that its uid, sender name and an entry survive. A second test
 * reads a written package under the entry name "text" and gets null.
 */
package export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import app.database.RealmTestSupport;
import app.model.Reminder;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;

import io.realm.Realm;

import java.io.File;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 15 and 16: a journal is shared out as a package file, and the file reads back as the same package. */
@RunWith(RobolectricTestRunner.class)
public class SharePackageWriterTest {

    @Test
    public void journalSharedAsPackageFileReadsBack() throws Exception {
        Realm realm = RealmTestSupport.open("share-journal");
        // Making the test realm the default means any code calling Realm.getDefaultInstance works
        // on these rows.
        Realm.setDefaultConfiguration(realm.getConfiguration());
        RealmTestSupport.addEntry(realm, "t1", "Buy milk", new Date(), "my_day");
        RealmTestSupport.addEntry(realm, "t2", "Call Anna", new Date(), "my_day");
        Reminder journal = realm.where(Reminder.class).equalTo("uid", "my_day").findFirst();
        Context context = RuntimeEnvironment.getApplication();

        JournalSharePackage share = preferences.AppPreferences.createShare(journal, "Me");
        // The package carries one item for each entry added above, so two.
        assertEquals(2, share.getListTopicItem().size());

        File file = new SharePackageWriter(context).write(share, JournalSharePackage.class);
        assertTrue(file.exists());
        // Written journal packages are named with this prefix.
        assertTrue(file.getName().startsWith("[ZalroTo]journal_"));

        // read takes the file's URI, the expected class and the name of the entry inside the file;
        // "journal" is where a journal package is found.
        JournalSharePackage received = (JournalSharePackage) new SharePackageWriter(context)
                .read(Uri.fromFile(file), JournalSharePackage.class, "journal");
        assertNotNull(received);
        assertEquals("my_day", received.getUid());
        assertEquals("Me", received.getUserName());
        TopicItemShare first = received.getListTopicItem().get(0);
        // Either entry may come first, so the check does not depend on the order in which they
        // were packed.
        assertTrue(first.summary.equals("Buy milk") || first.summary.equals("Call Anna"));
        realm.close();
    }

    @Test
    public void packageWithoutTheEntryReadsAsNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A package holding only a file name is enough, since the read below comes back empty
        // because of the entry name, not the content.
        JournalSharePackage share = new JournalSharePackage();
        share.setFileName("[ZalroTo]journal_empty");
        File file = new SharePackageWriter(context).write(share, JournalSharePackage.class);
        // A journal package has no "text" entry, so reading it as a notes package finds nothing.
        assertNull(new SharePackageWriter(context).read(Uri.fromFile(file), JournalSharePackage.class, "text"));
    }
}
