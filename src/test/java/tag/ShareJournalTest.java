/*
 * Drives the journal manager dialog in Robolectric to share one journal, then checks the result
 * end to end. Two entries are stored under the journal uid "my_day". The dialog is shown and the
 * main looper drained, the journal's row is made the adapter selection, and the third bottom
 * option is clicked. The test polls until an activity is started, then reads the sent stream back
 * from the cache folder through SharePackageWriter. It checks the package's uid and that both
 * entry summaries are in it.
 */
package tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.database.RealmTestSupport;
import app.model.Reminder;
import app.reminder.Tag;
import app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;
import app.zalroto.journal.features.main.MainActivity;

import export.SharePackageWriter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "share" on a journal in the journal manager writes a package file holding its entries and hands it to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareJournalTest {

    @Test
    public void shareJournal_sendsAPackageWithItsEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the dialog gets a live
        // fragment manager to attach to.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Both entries are stored before the share click, so the package built at that point
        // should hold them.
        RealmTestSupport.addEntry(realm, "t1", "Buy milk", new Date(), "my_day");
        RealmTestSupport.addEntry(realm, "t2", "Call Anna", new Date(), "my_day");
        TagManagementDialog dialog = new TagManagementDialog();
        dialog.show(activity.getSupportFragmentManager(), TagManagementDialog.class.getName());
        // Draining the main looper lets the dialog build its view and fill the adapter; without it
        // the tags list may still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        Tag journal = null;
        // The row is found by uid, not by position, so the order of journals in the adapter does
        // not matter.
        for (Object row : dialog.tagAdapter.tags) {
            if ("my_day".equals(((Tag) row).uid)) journal = (Tag) row;
        }
        assertNotNull(journal);
        // The share option acts on the selection, so the selection must be set before the click.
        dialog.tagAdapter.selection.setValue(journal);
        ((android.view.View) dialog.binding.bottomTag.thirdOption).performClick();
        // Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each round so
        // work posted back to it can start the share activity; the loop stops as soon as an intent
        // is queued.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Unlike the peek above, getNextStartedActivity also removes the intent from the queue.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".fileprovider", so the uri was issued by the
        // app's FileProvider.
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
        // the file behind the FileProvider uri (the host cannot stream a content uri on this JVM)
        java.io.File file = new java.io.File(new java.io.File(app.getCacheDir(), "package_sent"), stream.getLastPathSegment());
        // read takes the file uri, the package class and the "journal" key, and returns the
        // decoded package.
        JournalSharePackage received = (JournalSharePackage) new SharePackageWriter(app).read(Uri.fromFile(file), JournalSharePackage.class, "journal");
        assertEquals("my_day", received.getUid());
        List<String> summaries = new ArrayList<>();
        // The summaries are collected into a list so the checks below do not depend on item order.
        for (TopicItemShare item : received.getListTopicItem()) {
            summaries.add(item.summary);
        }
        assertTrue(summaries.contains("Buy milk"));
        assertTrue(summaries.contains("Call Anna"));
    }
}
