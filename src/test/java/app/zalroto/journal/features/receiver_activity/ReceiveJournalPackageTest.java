/*
 * Builds a share package from Realm rows, writes it to a file with SharePackageWriter, and
 * delivers that file to ReceiverActivity through an ACTION_SEND intent. It then checks that
 * confirming the dialog the activity shows stores the package's rows in the default Realm. In the
 * first test the journal's rows are deleted before the intent is sent, so anything found
 * afterwards can only have come from the import. The second test sends a notes package and expects
 * it to land in journal my_day. Both tests poll with idleUntil because the load and the import
 * finish after the triggering calls have returned.
 */
package app.zalroto.journal.features.receiver_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.database.RealmTestSupport;
import app.model.Reminder;
import app.model.Workspace;
import app.model.Settings;
import app.share.ui.JournalShareFragment;
import app.share.ui.NoteShareFragment;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.common.service.share.share_model.share_items.ElementContentShare;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;

import export.SharePackageWriter;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shared package sent to ReceiverActivity is imported into Realm (a journal with its entries; notes as an entry). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveJournalPackageTest {

    /** Lets the package load (AsyncTask) and the async import run: idles the main looper until done holds. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, so a condition that never holds gives up
        // after about five seconds and lets the assertions that follow fail instead of hanging.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper delivers posted work such as fragment commits. The refresh
            // brings this thread's Realm instance up to date with writes committed on other
            // threads; without it, queries here would keep seeing the old snapshot.
            shadowOf(Looper.getMainLooper()).idle();
            Realm.getDefaultInstance().refresh();
        }
    }

    @Test
    public void receivedJournalPackage_isImportedWithItsEntries() throws Exception {
        // The sender's data: journal trip, one entry t1, and one content line c1 linked to the
        // entry through topicItemEntity.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Reminder trip = new Reminder();
            trip.uid = "trip";
            trip.name = "Trip";
            r.copyToRealmOrUpdate(trip);
        });
        Workspace packing = RealmTestSupport.addEntry(realm, "t1", "Pack the tent", new Date(), "trip");
        realm.executeTransaction(r -> {
            Settings line = new Settings();
            line.uid = "c1";
            line.content = "poles";
            line.topicItemEntity = packing;
            r.copyToRealmOrUpdate(line);
        });
        // the sender's share (as ShareExportTask writes it), then the receiver has neither the journal nor the entry
        JournalSharePackage share = preferences.AppPreferences.createShare(realm.where(Reminder.class).equalTo("uid", "trip").findFirst(), "Ann");
        // Serialises the package into a file; that File's URI is what the intent later hands over
        // as the shared stream.
        File file = new SharePackageWriter(RuntimeEnvironment.getApplication()).write(share, JournalSharePackage.class);
        // Deleting the entry, the line and the journal leaves the receiver without any of them
        // before the import.
        realm.executeTransaction(r -> {
            r.where(Workspace.class).equalTo("uid", "t1").findAll().deleteAllFromRealm();
            r.where(Settings.class).equalTo("uid", "c1").findAll().deleteAllFromRealm();
            r.where(Reminder.class).equalTo("uid", "trip").findAll().deleteAllFromRealm();
        });
        assertNull(realm.where(Reminder.class).equalTo("uid", "trip").findFirst());

        // The package arrives the way another app would share it: ACTION_SEND carrying the file's
        // URI in EXTRA_STREAM.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // setup() runs the activity through create, start and resume, so it has read the intent by
        // the time it returns.
        ReceiverActivity activity = Robolectric.buildActivity(ReceiverActivity.class, send).setup().get();
        // The dialog is added under its class name as tag; it appears only after the package has
        // been read.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(JournalShareFragment.class.getName()) != null);
        JournalShareFragment dialog = (JournalShareFragment) activity.getSupportFragmentManager().findFragmentByTag(JournalShareFragment.class.getName());
        assertNotNull(dialog);
        ((View) dialog.binding.primary).performClick();
        // Waits for an entry of journal trip, which exists only once the confirmed import has
        // written it.
        idleUntil(() -> realm.where(Workspace.class).equalTo("journal.uid", "trip").findFirst() != null);

        Reminder journal = realm.where(Reminder.class).equalTo("uid", "trip").findFirst();
        assertNotNull(journal);
        Workspace entry = realm.where(Workspace.class).equalTo("journal.uid", "trip").findFirst();
        assertNotNull(entry);
        // The entry keeps the summary it had on the sender's side.
        assertEquals("Pack the tent", entry.summary);
        // an entry that arrives with content is marked as holding it, as one written here is
        assertEquals(1, realm.where(Settings.class).equalTo("topicItemEntity.uid", entry.getKey()).count());
        assertTrue(entry.isArchived());
    }

    /** The notes path: a shared notes package ("text") is stored as a new entry of the journal the app last used. */
    @Test
    public void receivedNotesPackage_becomesAnEntryOfTheSelectedJournal() throws Exception {
        // the app has been opened before: MainActivity created the default journal "my_day"
        Robolectric.buildActivity(MainActivity.class).setup();
        // This unmanaged Settings only feeds the ElementContentShare constructor and is never
        // written to Realm.
        Settings line = new Settings();
        line.uid = "c1";
        line.content = "buy milk";
        TopicItemShare note = new TopicItemShare();
        note.uid = "n1";
        note.summary = "Plan";
        note.listElementContent = new ArrayList<>();
        note.listElementContent.add(new ElementContentShare(line));
        ItemsTopicSharePackage share = new ItemsTopicSharePackage();
        share.setUserName("Ann");
        share.addItemTopic(note);
        File file = new SharePackageWriter(RuntimeEnvironment.getApplication()).write(share, ItemsTopicSharePackage.class);

        // The delivery is the same as in the journal test, but this time the dialog to wait for is
        // NoteShareFragment.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        ReceiverActivity activity = Robolectric.buildActivity(ReceiverActivity.class, send).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(NoteShareFragment.class.getName()) != null);
        NoteShareFragment dialog = (NoteShareFragment) activity.getSupportFragmentManager().findFragmentByTag(NoteShareFragment.class.getName());
        assertNotNull(dialog);
        ((View) dialog.binding.primary).performClick();
        Realm realm = Realm.getDefaultInstance();
        idleUntil(() -> realm.where(Workspace.class).equalTo("journal.uid", "my_day").findFirst() != null);

        Workspace entry = realm.where(Workspace.class).equalTo("journal.uid", "my_day").findFirst();
        assertNotNull(entry);
        // The stored description is the note's summary followed by " - shared by " and the
        // sender's name: "Plan" from "Ann" becomes "Plan - shared by Ann".
        assertEquals("Plan - shared by Ann", entry.getDescription());
        // The entry and its element get new uids instead of the sender's n1 and c1. They stay
        // linked, as the element query by the new entry key shows.
        assertNotEquals("n1", entry.getKey());
        Settings element = realm.where(Settings.class).equalTo("topicItemEntity.uid", entry.getKey()).findFirst();
        assertNotNull(element);
        assertEquals("buy milk", element.content);
        assertNotEquals("c1", element.uid);
    }
}
