/*
 * Writes one entry into a new Realm file, copies the open Realm to a second file with writeCopyTo,
 * closes it, then reopens both files by name. The loop runs the same checks on each file: the
 * entry's text, start date, journal text and profile name. If the copy lost a field or a link, the
 * failure carries that file's name as the assertion message.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.datastore.preferences.protobuf.j_2;

import app.database.RealmTestSupport;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Realm written to its file, and a copy of it, reopen with their entries, journals and links. */
@RunWith(RobolectricTestRunner.class)
public class RealmFileTest {
    @Test
    public void writtenRealmReopensWithItsObjects() {
        Realm realm = RealmTestSupport.open("file-test.realm");
        // A fixed millisecond instant, so assertEquals on the reopened Date compares exact values.
        Date at = new Date(1_700_000_000_000L);
        RealmTestSupport.addEntry(realm, "e1", "first note", at, "my_day");
        File copy = new File(realm.getConfiguration().getRealmDirectory(), "copy-test.realm");
        // writeCopyTo refuses a destination that already exists, so a copy left from an earlier
        // run is removed first.
        copy.delete();
        realm.writeCopyTo(copy);
        // Closing here means the getInstance calls below open the files afresh rather than reuse
        // this open instance.
        realm.close();

        for (String name : new String[] {"file-test.realm", "copy-test.realm"}) {
            RealmConfiguration config = RealmTestSupport.config(name);
            Realm reopened = Realm.getInstance(config);
            Workspace entry = (Workspace) j_2.h(reopened, Workspace.class, "uid", "e1");
            assertNotNull(name, entry);
            assertEquals("first note", entry.getDescription());
            assertEquals(at, entry.getStartDate());
            assertEquals("My day", entry.getReminder().getText());
            assertEquals("activity", entry.getProfile().getUsername());
            reopened.close();
        }
    }
}
