/*
 * Starts MainActivity, adds two entries to journal "my_day" and counts the Reminder journals in
 * Realm. StatisticDialog, opened from the menu, must show 2 notes and that journal count. Its
 * journal list opens TagStatisticDialogFragment, which needs one row per journal and a row "name
 * (2)" for "my_day". A journal added while the list is open must then raise the row count by one;
 * this is polled through the main looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.RealmTestSupport;
import app.model.Reminder;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The management dialog's statistics button opens StatisticDialog, which shows the counts in Realm,
 * and its journal list opens the per-journal statistics: a row "name (entries)" per journal. */
@RunWith(RobolectricTestRunner.class)
public class StatisticDialogTest {
    @Test
    public void statisticButtonShowsEntryAndJournalCounts() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        RealmTestSupport.addEntry(realm, "s1", "first", new Date(), "my_day");
        RealmTestSupport.addEntry(realm, "s2", "second", new Date(), "my_day");
        // Counted from Realm rather than hard-coded because more journals than "my_day" may exist
        // after start; the dialog must show this same number.
        long journals = realm.where(Reminder.class).count();
        assertTrue(journals > 0);

        StatisticDialog dialog = ScreenSupport.openFromMenu(activity, R.id.ibStatistic, StatisticDialog.class);
        assertNotNull(dialog);
        // "2" holds only if the two entries just added are the only notes the dialog counts.
        assertEquals("2", ((TextView) dialog.getView().findViewById(R.id.tvNumberOfNote)).getText().toString());
        assertEquals(String.valueOf(journals),
                ((TextView) dialog.getView().findViewById(R.id.tvNumberOfTag)).getText().toString());

        // per journal: the dialog's journal list opens TagStatisticDialogFragment with one row per journal
        dialog.getView().findViewById(R.id.tvListJournal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TagStatisticDialogFragment perJournal = (TagStatisticDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TagStatisticDialogFragment.class.getName());
        assertNotNull(perJournal);
        RecyclerView list = perJournal.getView().findViewById(R.id.rvListTagStatistic);
        assertEquals(journals, list.getAdapter().getItemCount());
        // getChildCount covers only laid-out children, so this string holds the rows on screen;
        // each title ends in ";" so a contains check can match one row's whole title.
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText() + ";";
        }
        // The journal name is read from Realm, so the expected row, such as "name (2);", follows
        // whatever name "my_day" has.
        assertTrue(rows, rows.contains(realm.where(Reminder.class).equalTo("uid", "my_day").findFirst().name + " (2);"));

        // the list follows the journals: one created while it is open gets its row (its diff compares rows as journals)
        realm.executeTransaction(r -> {
            Reminder work = new Reminder();
            work.uid = "work";
            work.name = "Work";
            work.dateTimeStamp = new Date();
            r.copyToRealmOrUpdate(work);
        });
        // Stops as soon as the count differs from journals or after about two seconds; the
        // assertion below then requires exactly one more row.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == journals; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(journals + 1, list.getAdapter().getItemCount());
        realm.close();
    }
}
