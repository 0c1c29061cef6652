/*
 * Runs UpdateTopicRequest objects as Realm transactions on a test realm and checks the rows they
 * leave. As the test names say, kind 4 renames journal my_day, kind 6 adds an entry to it, and
 * kind 5 gives an entry a Session. Every test relies on the realm from RealmTestSupport.open
 * already holding journal my_day.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.database.RealmTestSupport;
import app.model.Reminder;
import app.model.Session;
import app.model.Workspace;
import app.pending.PendingAction;
import app.reminder.Tag;
import app.util.DateUtils;

import io.realm.Realm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Realm edits behind renaming a journal, adding an entry and setting an entry's reminder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTopicRequestTest {
    private Realm realm;

    @Before
    public void setUp() {
        // Each test gets a fresh realm, which tearDown closes.
        realm = RealmTestSupport.open("update-topic-request.realm");
    }

    @After
    public void tearDown() {
        realm.close();
    }

    /**
     * Builds an unmanaged entry. Journal, profile and position are left for the request to set.
     * dateTimeBlock comes from the given LocalDateTime, and both the created time and the stamp
     * are now.
     */
    private static Workspace newEntry(String uid, String text, LocalDateTime at) {
        Workspace workspace = new Workspace();
        workspace.uid = uid;
        workspace.summary = text;
        workspace.dateTimeBlock = DateUtils.toDate(at);
        workspace.dateTimeCreated = new Date();
        workspace.dateTimeStamp = new Date();
        return workspace;
    }

    @Test
    public void kind4_renamesTheJournal() {
        realm.executeTransaction(new UpdateTopicRequest("my_day", 4, "Diary"));

        assertEquals("Diary", realm.where(Reminder.class).equalTo("uid", "my_day").findFirst().name);
    }

    @Test
    public void kind6_storesTheNewEntryLastInItsJournalDay() {
        Tag journal = new Tag(realm.where(Reminder.class).equalTo("uid", "my_day").findFirst());
        LocalDateTime today = LocalDate.now().atTime(9, 0);

        // Two entries on the same day, one hour apart. Positions count from 0, so the second one
        // at position 1 sits after e1.
        realm.executeTransaction(new UpdateTopicRequest(journal, 6, newEntry("e1", "first", today)));
        realm.executeTransaction(new UpdateTopicRequest(journal, 6, newEntry("e2", "second", today.plusHours(1))));

        Workspace second = realm.where(Workspace.class).equalTo("uid", "e2").findFirst();
        assertNotNull(second);
        assertEquals("my_day", second.getReminder().uid);
        assertEquals("activity", second.getProfile().uid);
        assertEquals(1, second.getPosition());
        // Both entries end up under profile activity and journal my_day.
        assertEquals(2, realm.where(Workspace.class).equalTo("topicEntity.uid", "activity").and().equalTo("journal.uid", "my_day").count());
    }

    @Test
    public void kind5_givesTheEntryItsReminderSession() {
        Tag journal = new Tag(realm.where(Reminder.class).equalTo("uid", "my_day").findFirst());
        // The entry is stored with kind 6 first, so kind 5 has a stored entry to attach the
        // session to.
        realm.executeTransaction(new UpdateTopicRequest(journal, 6, newEntry("e1", "call", LocalDate.now().atTime(9, 0))));
        // The wrapper is built from the managed entry, which has no reminder yet.
        PendingAction row = new PendingAction(realm.where(Workspace.class).equalTo("uid", "e1").findFirst());
        assertNull(row.reminder);
        Session session = new Session();
        // The token carries the entry's uid and refreshToken its text. The expiry is 8:45, a
        // quarter hour before the 9:00 entry.
        session.token = "e1";
        session.refreshToken = "call";
        session.expiry = DateUtils.toDate(LocalDate.now().atTime(8, 45));

        realm.executeTransaction(new UpdateTopicRequest(row, 5, session));

        Workspace entry = realm.where(Workspace.class).equalTo("uid", "e1").findFirst();
        assertNotNull(entry.getSession());
        // The stored session carries the token it was given.
        assertEquals("e1", entry.getSession().getToken());
    }
}
