/*
 * Adds entry "e1" and a saved link note "n1", then runs an ItemLinker for e1 over a single ItemKey
 * twice, each run in its own transaction. The entry must end with exactly one item in its primary
 * list, that note. It must also be marked archived and be found by a query on listNews.uid, so
 * linking twice does not duplicate the link.
 */
package app.topic;

import static org.junit.Assert.assertEquals;

import app.database.RealmTestSupport;
import app.journal.data.ItemKey;
import app.model.Note;
import app.model.Workspace;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Send to note": a saved link is linked once to the chosen entry. */
@RunWith(RobolectricTestRunner.class)
public class ItemLinkerTest {
    @Test
    public void savedLinkIsLinkedOnceToTheEntry() {
        Realm realm = RealmTestSupport.open("linker-test.realm");
        RealmTestSupport.addEntry(realm, "e1", "reading list", new Date(), "my_day");
        realm.executeTransaction(r -> {
            Note link = new Note();
            link.uid = "n1";
            link.url = "https://example.org";
            link.summary = "Example";
            link.datetimeCreated = new Date();
            r.copyToRealmOrUpdate(link);
        });
        // The key is built once from the managed note and reused by both runs, so the second run
        // offers the very same item again.
        ItemKey key = new ItemKey(realm.where(Note.class).equalTo("uid", "n1").findFirst());

        for (int i = 0; i < 2; i++) {
            realm.executeTransaction(r -> {
                Workspace entry = r.where(Workspace.class).equalTo("uid", "e1").findFirst();
                // The linker gets the transaction's Realm r and the entry fetched inside it, so
                // whatever it changes belongs to that transaction; forEach hands it each key.
                Collections.singletonList(key).forEach(new ItemLinker(r, entry, 1));
            });
        }

        Workspace entry = realm.where(Workspace.class).equalTo("uid", "e1").findFirst();
        assertEquals(1, entry.getPrimaryList().size());
        assertEquals("https://example.org", ((Note) entry.getPrimaryList().get(0)).getTitle());
        // Being marked archived is part of the expected result of linking.
        assertEquals(true, entry.isArchived());
        // The link is now found by the query the link cleanup uses.
        assertEquals(1, realm.where(Workspace.class).equalTo("listNews.uid", "n1").count());
        realm.close();
    }
}
