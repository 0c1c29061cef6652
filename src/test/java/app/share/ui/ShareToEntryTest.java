/*
 * Opens MainActivity once, then adds entry "e1" to journal "my_day". For a plain text and for a
 * link it sends an ACTION_SEND intent to ReceiverActivity and waits until the picker's list has
 * laid out more than one child. It clicks the text view of the row titled "e1" and polls Realm
 * until a Settings row linked to e1 holds the shared string. A last send carrying no EXTRA_TEXT
 * must finish the activity without adding the picker fragment. idleUntil is the polling helper
 * shared by these waits.
 */
package app.share.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.RealmTestSupport;
import app.model.Settings;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.receiver_activity.ReceiverActivity;

import io.realm.Realm;

import preview.ItemPreview;

import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A text or a link shared to the app is added to the entry picked in the share screen's list. */
@RunWith(RobolectricTestRunner.class)
public class ShareToEntryTest {
    @Test
    public void sharedTextAndLinkReachThePickedEntry() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup(); // the app has been opened: journal "my_day"
        Realm realm = Realm.getDefaultInstance();
        RealmTestSupport.addEntry(realm, "e1", "Shopping", new Date(), "my_day");

        for (String shared : new String[] {"Buy bread", "https://example.com/recipe"}) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared);
            ReceiverActivity activity = Robolectric.buildActivity(ReceiverActivity.class, send).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TopicShareFragment picker = (TopicShareFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(TopicShareFragment.class.getName());
            RecyclerView rows = (RecyclerView) picker.binding.recyclerView;
            // The list is measured and laid out by hand each round so view holders get bound;
            // findViewHolderForAdapterPosition below returns null for a position without a bound
            // view.
            idleUntil(() -> {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return rows.getChildCount() > 1;
            });
            // Finding the row by its title rather than a fixed index keeps the click on e1
            // whatever order the rows come in; indexOf turns that row into its adapter position.
            int entryRow = picker.adapter.getCurrentList().indexOf(picker.adapter.getCurrentList().stream()
                    .filter(row -> "e1".equals(((ItemPreview) row).title)).findFirst().get()); // after the list's title row
            ((View) rows.findViewHolderForAdapterPosition(entryRow).itemView.findViewById(app.zalroto.journal.R.id.textView)).performClick();
            // The save is awaited with the same query the assertion then runs, so a write that
            // never lands fails the assertion after about two seconds instead of hanging.
            idleUntil(() -> realm.where(Settings.class).equalTo("topicItemEntity.uid", "e1").equalTo("content", shared).findFirst() != null);

            assertNotNull(shared, realm.where(Settings.class).equalTo("topicItemEntity.uid", "e1").equalTo("content", shared).findFirst());
        }
        // a send with neither text nor a stream only closes the screen
        ReceiverActivity empty = Robolectric.buildActivity(ReceiverActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain")).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(empty.getSupportFragmentManager().findFragmentByTag(TopicShareFragment.class.getName()));
        realm.close();
    }

    /**
     * Checks done before each round and returns as soon as it holds. Otherwise it sleeps 10 ms and
     * drains the main looper, up to 200 times. On timeout it returns quietly, leaving the failure
     * to the caller's next assertion.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

