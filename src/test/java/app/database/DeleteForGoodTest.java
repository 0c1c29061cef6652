/*
 * Robolectric test of RealmInitializer.removeTopicItem on a fresh Realm: two entries share one
 * note, while the first also holds a note of its own and is the target of a Settings row. After
 * the first entry is removed in a write, the entry, its Settings row and its own note must be
 * gone, while the shared note and the second entry remain.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import app.model.Note;
import app.model.Settings;
import app.model.Workspace;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting an entry for good removes it with its element rows and the links only it held. */
@RunWith(RobolectricTestRunner.class)
public class DeleteForGoodTest {
    @Test
    public void entryIsRemovedWithItsRowsAndOnlyItsLinks() {
        Realm realm = RealmTestSupport.open("delete-test.realm");
        RealmTestSupport.addEntry(realm, "e1", "to delete", new Date(), "my_day");
        RealmTestSupport.addEntry(realm, "e2", "keeps a link", new Date(), "my_day");
        // n1 is only in e1's primary list and n2 is in both lists; this split is what tells
        // removing a link only e1 held apart from keeping a shared one.
        realm.executeTransaction(r -> {
            Note own = new Note();
            own.uid = "n1";
            Note shared = new Note();
            shared.uid = "n2";
            Workspace first = r.where(Workspace.class).equalTo("uid", "e1").findFirst();
            Workspace second = r.where(Workspace.class).equalTo("uid", "e2").findFirst();
            Settings row = new Settings();
            row.uid = "s1";
            row.content = "a row";
            // The Settings row points back to e1 through topicItemEntity, the field the later
            // count queries.
            row.topicItemEntity = first;
            r.copyToRealmOrUpdate(row);
            first.getPrimaryList().add(own);
            first.getPrimaryList().add(shared);
            second.getPrimaryList().add(shared);
        });
        RealmInitializer repository = new RealmInitializer(RuntimeEnvironment.getApplication(), realm);

        // removeTopicItem runs inside executeTransaction because Realm only allows changes within
        // a write transaction.
        realm.executeTransaction(r -> repository.removeTopicItem(r, "e1"));

        assertEquals(0, realm.where(Workspace.class).equalTo("uid", "e1").count());
        assertEquals(0, realm.where(Settings.class).equalTo("topicItemEntity.uid", "e1").count());
        assertEquals(0, realm.where(Note.class).equalTo("uid", "n1").count());
        // n2 stays because e2 still lists it.
        assertEquals(1, realm.where(Note.class).equalTo("uid", "n2").count());
        assertEquals(1, realm.where(Workspace.class).equalTo("uid", "e2").count());
        realm.close();
    }
}
