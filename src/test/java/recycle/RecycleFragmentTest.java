/*
 * Moves two seeded entries to the bin with the same RealmItemAction call the timeline's delete
 * uses, then drives RecycleFragment on them. selectAndConfirm picks an entry's row, presses a
 * panel action and confirms the AlertDialog. Results are read by counting Workspace rows by uid
 * and by the linked topic's uid, "recycle" being the bin and "activity" the live entries. A second
 * test empties the whole bin with nothing selected.
 */
package recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.agenda.ui.EventHolder;
import app.database.RealmItemAction;
import app.database.RealmTestSupport;
import app.model.Workspace;
import app.pending.PendingAction;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Entries deleted to the bin are listed by RecycleFragment; its restore action puts one back among the live
 * ("activity") entries the timeline queries, and its delete action removes the other for good.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleFragmentTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts entries matching the uid and the linked topic's uid together, so after a move the
     * same entry counts 1 under its new topic and 0 under the old one.
     */
    private static long count(Realm realm, String uid, String topic) {
        return realm.where(Workspace.class).equalTo("uid", uid).equalTo("topicEntity.uid", topic).count();
    }

    /** Selects the listed row of an entry (a click on its title) and confirms the panel action with Yes. */
    private static void selectAndConfirm(RecycleFragment bin, String uid, int action) {
        // Only the children currently attached to the list are searched, so the entry's row must
        // be laid out and on screen.
        RecyclerView list = bin.getView().findViewById(R.id.rvListItem);
        EventHolder entry = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // The holder's adapter position maps it back to its PendingAction in the adapter's
            // items, and its uid decides the match; rows that are not EventHolders are skipped.
            if (holder instanceof EventHolder && uid.equals(((PendingAction) bin.adapter.items.get(holder.getAdapterPosition())).uid)) {
                entry = (EventHolder) holder;
            }
        }
        assertNotNull(uid + " is listed in the bin", entry);
        ((View) entry.binding.A).performClick();
        idle();
        bin.getView().findViewById(action).performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void binListsDeletedEntriesRestoresOneAndDeletesOneForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        for (String uid : new String[] {"r1", "r2"}) {
            // addEntry is given "my_day" as the entry's topic, and the PendingAction wraps the
            // result the way the timeline's rows hold entries.
            PendingAction row = new PendingAction(RealmTestSupport.addEntry(realm, uid, "entry " + uid, new Date(), "my_day"));
            // Each delete runs in its own transaction on the test's Realm.
            realm.executeTransaction(r -> new RealmItemAction(r, 1).accept(row));   // the timeline's delete to the bin
        }
        // After the delete, r1 is linked to the "recycle" topic.
        assertEquals(1, count(realm, "r1", "recycle"));

        RecycleFragment bin = ScreenSupport.openFromMenu(activity, R.id.ibRecyclebin, RecycleFragment.class);

        selectAndConfirm(bin, "r1", R.id.fbRestore);
        // refresh brings this Realm instance up to date with the writes the fragment committed,
        // before counting.
        realm.refresh();
        assertEquals(1, count(realm, "r1", "activity"));
        assertEquals(0, count(realm, "r1", "recycle"));

        selectAndConfirm(bin, "r2", R.id.fbDelete);
        realm.refresh();
        // Counting by uid alone, with no topic, shows the entry is gone from the database and not
        // just moved.
        assertEquals(0, realm.where(Workspace.class).equalTo("uid", "r2").count());
        realm.close();
    }

    @Test
    public void emptyAllDeletesEveryEntryOfTheBin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        PendingAction row = new PendingAction(RealmTestSupport.addEntry(realm, "r3", "old entry", new Date(), "my_day"));
        realm.executeTransaction(r -> new RealmItemAction(r, 1).accept(row));
        // The bin is shown directly rather than from the menu; idling lets its view be created
        // before ibEmpty is looked up.
        RecycleFragment bin = new RecycleFragment();
        bin.show(activity.getSupportFragmentManager(), RecycleFragment.class.getName());
        idle();

        bin.getView().findViewById(R.id.ibEmpty).performClick();   // nothing selected: "Empty all ?"
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        realm.refresh();
        // No entry at all may remain under the "recycle" topic after Empty all.
        assertEquals(0, realm.where(Workspace.class).equalTo("topicEntity.uid", "recycle").count());
        realm.close();
    }
}
