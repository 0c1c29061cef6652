package app.journal.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.journal.model.BaseItem;
import app.listadapter.EditItemViewHolder;
import app.model.Settings;
import app.speech2.SpeechInputDialog;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.time.Duration;

import style.TextStylePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An entry opened the way the timeline opens it (newInstance(id) shown under its id) shows its summary;
 * checklist rows typed into the "add an element" dialog in list mode become the entry's elements, in order, and rows;
 * a style picked for an element is saved on it.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity activity;
    private TopicDetailFragment detail;
    private RecyclerView list;
    private int addRow;

    /** An entry of "my_day", opened the way the timeline opens a row: newInstance(id) shown under its id. */
    @Before
    public void openEntry() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        detail = ScreenSupport.openEntry(activity, "shopping");
        list = detail.store.rvPaper;
        layout(list);
        while (((BaseItem) detail.adapter.items.get(addRow)).type != 1) {
            addRow++;
        }
    }

    /** Types lines into the "add an element" dialog of the first add row, in list (checklist) mode. */
    private void addChecklist(String lines) {
        list.findViewHolderForAdapterPosition(addRow).itemView.findViewById(R.id.rlAdd).performClick();
        idle();
        SpeechInputDialog input = (SpeechInputDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SpeechInputDialog.class.getName());
        input.binding.checkIcon.performClick();
        input.binding.descriptionInput.setText(lines);
        input.binding.addButton.performClick();
        idle();
        layout(list);
    }

    @Test
    public void checklistRowsTypedIntoTheEntryAreSavedAndShown() {
        assertEquals("shopping", detail.store.tvSummary.getText().toString());

        addChecklist("milk\neggs");

        RealmResults rows = Realm.getDefaultInstance().where(Settings.class).equalTo("topicItemEntity.uid", "e1")
                .sort("order", Sort.ASCENDING).findAll();
        assertEquals(2, rows.size());
        assertEquals("milk", ((Settings) rows.get(0)).content);
        assertEquals("eggs", ((Settings) rows.get(1)).content);
        assertEquals("milk", text(list.findViewHolderForAdapterPosition(addRow).itemView, "milk"));
        assertEquals("eggs", text(list.findViewHolderForAdapterPosition(addRow + 1).itemView, "eggs"));
    }

    /** The style picked for a selected element is saved on it and comes back into the picker. */
    @Test
    public void styleChosenForAnElementIsSavedAndPrefilled() {
        addChecklist("milk");
        EditItemViewHolder row = (EditItemViewHolder) list.findViewHolderForAdapterPosition(addRow);
        ((View) row.binding.summaryText).performClick();
        ((View) detail.store.bottom.fbStyle).performClick();
        idle();
        TextStylePickerDialog picker = picker();
        picker.binding.tvBold.performClick();
        picker.binding.cbHeading.setChecked(true);
        picker.binding.tvUpperCase.performClick();
        picker.dismiss();
        idle();

        Settings milk = (Settings) Realm.getDefaultInstance().where(Settings.class).equalTo("content", "milk").findFirst();
        assertEquals(Typeface.BOLD, milk.style);
        assertTrue(milk.heading);
        assertTrue(milk.uppercase);
        layout(list);
        assertEquals("MILK", text(list.findViewHolderForAdapterPosition(addRow).itemView, "MILK"));

        row = (EditItemViewHolder) list.findViewHolderForAdapterPosition(addRow);
        ((View) row.binding.summaryText).performClick();
        ((View) detail.store.bottom.fbStyle).performClick();
        idle();
        assertTrue(picker().binding.cbHeading.isChecked());
        assertEquals(Typeface.BOLD, picker().style.sizeStyle);
    }

    /** A checklist row picked up by a long press and dropped below the next row is saved in its new place. */
    @Test
    public void elementDraggedBelowTheNextIsSavedThere() {
        addChecklist("milk\neggs\nbread");
        View milk = list.findViewHolderForAdapterPosition(addRow).itemView;
        float x = milk.getWidth() / 2f;
        float y = milk.getTop() + milk.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // held: the row is picked up
        layout(list);
        for (int step = 1; step <= 3; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * milk.getHeight() / 2f, 0));
            layout(list);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 1.5f * milk.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // dropped: the new order is saved

        RealmResults rows = Realm.getDefaultInstance().where(Settings.class).equalTo("topicItemEntity.uid", "e1")
                .sort("order", Sort.ASCENDING).findAll();
        assertEquals("eggs", ((Settings) rows.get(0)).content);
        assertEquals("milk", ((Settings) rows.get(1)).content);
    }

    private TextStylePickerDialog picker() {
        return (TextStylePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(TextStylePickerDialog.class.getName());
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
    }

    /** The row's text view showing the wanted text, or null. */
    private static String text(View view, String wanted) {
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return wanted;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
