package tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import app.model.Reminder;
import app.reminder.Tag;
import app.speech2.SpeechInputDialog;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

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
        assertEquals(0, work.order);
        assertEquals(1, realm.where(Reminder.class).equalTo("uid", "my_day").findFirst().order);
        assertEquals("Work", ((Tag) dialog.tagAdapter.tags.getFirst()).name);
        assertEquals(2, dialog.binding.rvTag.getAdapter().getItemCount());
    }

    @Test
    public void deleteOptionRemovesTheSelectedJournal() {
        create("Work");
        dialog.tagAdapter.setPendingSelection((Tag) dialog.tagAdapter.tags.getFirst());

        ((View) dialog.binding.bottomTag.firstOption).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertNull(Realm.getDefaultInstance().where(Reminder.class).equalTo("name", "Work").findFirst());
        assertEquals(1, dialog.tagAdapter.tags.size());
    }
}
