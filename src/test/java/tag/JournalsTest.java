/*
 * Each test opens TagManagementDialog on a fresh MainActivity and creates journals through its add
 * button and the SpeechInputDialog it opens. The checks read Reminder rows in Realm and the
 * dialog's tag adapter. A new journal takes order 0 and moves "my_day" to 1, and deleting goes
 * through the bottom panel's first option and a confirm dialog. Sorting by name must leave the
 * list without item decorations, also after a search is typed and cleared.
 */
package tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import app.model.Reminder;
import app.reminder.Tag;
import app.speech2.SpeechInputDialog;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Journals created and deleted through the journal management dialog, as its buttons do it. */
@RunWith(RobolectricTestRunner.class)
public class JournalsTest {
    private MainActivity activity;
    private TagManagementDialog dialog;

    /**
     * Runs before each test, so each starts from a new activity and dialog; the counts below show
     * one journal, "my_day", is already listed.
     */
    @Before
    public void openDialog() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = new TagManagementDialog();
        dialog.show(activity.getSupportFragmentManager(), TagManagementDialog.class.getName());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void create(String name) {
        // The add button shows SpeechInputDialog on the activity's manager under its class name;
        // idling first lets it be found.
        dialog.binding.btnAddTag.performClick();
        idle();
        SpeechInputDialog input = (SpeechInputDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SpeechInputDialog.class.getName());
        input.binding.descriptionInput.setText(name);
        input.binding.addButton.performClick();
        idle();
    }

    @Test
    public void addButtonCreatesAJournalFirstInOrderAndListsIt() {
        create("Work");

        Realm realm = Realm.getDefaultInstance();
        Reminder work = realm.where(Reminder.class).equalTo("name", "Work").findFirst();
        // The new journal is placed first at order 0, and the existing "my_day" is pushed to 1.
        assertEquals(0, work.order);
        assertEquals(1, realm.where(Reminder.class).equalTo("uid", "my_day").findFirst().order);
        assertEquals("Work", ((Tag) dialog.tagAdapter.tags.getFirst()).name);
        // Two rows: the existing "my_day" and the new one.
        assertEquals(2, dialog.binding.rvTag.getAdapter().getItemCount());
    }

    @Test
    public void deleteOptionRemovesTheSelectedJournal() {
        create("Work");
        // The selection is set on the adapter directly rather than by a click on the row.
        dialog.tagAdapter.setPendingSelection((Tag) dialog.tagAdapter.tags.getFirst());

        ((View) dialog.binding.bottomTag.firstOption).performClick();
        idle();
        // The first option asks for confirmation; the journal is removed only after the positive
        // button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(Realm.getDefaultInstance().where(Reminder.class).equalTo("name", "Work").findFirst());
        // Only "my_day" is left listed.
        assertEquals(1, dialog.tagAdapter.tags.size());
    }

    /** Dragging stays off while the journals are sorted by name, also after a search is typed and cleared. */
    @Test
    public void clearingASearchLeavesDraggingOffInAnOrderByName() {
        create("Work");
        dialog.binding.ibSort.performClick();
        idle();
        View item = null;
        // The sort menu opens in a popup window of its own, outside the dialog's view tree, so
        // every window root is searched for the "Name A to Z" text.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            ArrayList<View> found = new ArrayList<>();
            WindowManagerGlobal.getInstance().getRootView(name).findViewsWithText(found, "Name A to Z", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) item = found.get(0);
        }
        while (!(item.getParent() instanceof ListView)) item = (View) item.getParent();
        ListView sortMenu = (ListView) item.getParent();
        // performItemClick with the row and its position acts like a tap on the "Name A to Z"
        // entry.
        sortMenu.performItemClick(item, sortMenu.getPositionForView(item), 0);
        idle();
        // Zero item decorations on the list is what the test reads as dragging being off.
        assertEquals(0, dialog.binding.rvTag.getItemDecorationCount());

        dialog.binding.searchViewQuick.setQuery("Wo", false);
        // Both queries are set without submitting, so only the text-change path runs, first with
        // "Wo" and then with empty text.
        dialog.binding.searchViewQuick.setQuery("", false);
        idle();
        assertEquals(0, dialog.binding.rvTag.getItemDecorationCount());
    }
}
