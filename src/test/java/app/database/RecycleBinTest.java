/*
 * Opens a Realm from a test file before each test and closes it after each one. Inside
 * transactions it drives RealmItemAction with different numeric codes and checks the effect by
 * counting rows. The first test moves one wrapped entry out of the activity topic and back again.
 * The second checks that a Tag passed in leaves no Reminder with its uid.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.model.Workspace;
import app.pending.PendingAction;

import io.realm.Realm;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An entry moved to the recycle bin leaves the journal's topic and comes back on restore. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private Realm realm;

    @Before
    public void setUp() {
        realm = RealmTestSupport.open("recycle-test.realm");
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private long countIn(String topic) {
        // The recycle bin and the timeline select entries by their topic kind.
        return realm.where(Workspace.class).equalTo("topicEntity.uid", topic).count();
    }

    @Test
    public void entryGoesToRecycleBinAndIsRestored() {
        Workspace entry = RealmTestSupport.addEntry(realm, "e1", "buy milk", new Date(), "my_day");
        // The same PendingAction wraps the entry for both actions below, so the second call acts
        // on the row the first one moved.
        PendingAction row = new PendingAction(entry);
        assertEquals(1, countIn("activity"));

        realm.executeTransaction(r -> new RealmItemAction(r, 1).accept(row));
        // The entry must now be counted under recycle instead, and it must still carry its text
        // and the my_day reminder code it was added with.
        assertEquals(0, countIn("activity"));
        assertEquals(1, countIn("recycle"));
        Workspace recycled = realm.where(Workspace.class).equalTo("topicEntity.uid", "recycle").findFirst();
        assertNotNull(recycled);
        assertEquals("buy milk", recycled.getDescription());
        assertEquals("my_day", recycled.getReminder().getCode());

        realm.executeTransaction(r -> new RealmItemAction(r, 9).accept(row));
        assertEquals(1, countIn("activity"));
        assertEquals(0, countIn("recycle"));
    }

    @Test
    public void journalDeletedForGoodLeavesNoRow() {
        realm.executeTransaction(r -> {
            app.reminder.Tag tag = new app.reminder.Tag();
            tag.uid = "my_day";
            new RealmItemAction(r, 8).accept(tag);
        });
        assertEquals(0, realm.where(app.model.Reminder.class).equalTo("uid", "my_day").count());
    }
}
