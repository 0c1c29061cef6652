/*
 * Follows the UI path from adding an element to an entry to picking its bullet. The entry's "add"
 * row opens SpeechInputDialog, the typed "milk" becomes an element, the element is selected, and
 * the style button opens TextStylePickerDialog. The bullet tapped there is read back from the
 * Settings row whose content is "milk". Lists are laid out again after each change because
 * RecyclerView has holders only for rows it has laid out.
 */
package style;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.journal.detail.TopicDetailFragment;
import app.journal.model.BaseItem;
import app.listadapter.EditItemViewHolder;
import app.model.Settings;
import app.speech2.SpeechInputDialog;
import app.ui.holder.ItemViewHolder;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bullet option picked in an element's style picker is saved as the element's bullet. */
@RunWith(RobolectricTestRunner.class)
public class BulletOptionTest {
    @Test
    public void pickedBulletIsSavedOnTheElement() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the entry opened as the timeline opens it; an element added through its "add" row, then selected
        TopicDetailFragment detail = ScreenSupport.openEntry(activity, "shopping");
        RecyclerView list = detail.store.rvPaper;
        // Without a measure and layout, findViewHolderForAdapterPosition finds no holder in the
        // list.
        layout(list, 3000);
        int row = 0;
        // Scans for the first item whose type is 1, the row whose "add" control is clicked next.
        // The loop has no upper bound, so the entry must hold such an item.
        while (((BaseItem) detail.adapter.items.get(row)).type != 1) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rlAdd).performClick();
        idle();
        // The add row shows SpeechInputDialog on the activity's manager under its class name.
        SpeechInputDialog input = (SpeechInputDialog) activity.getSupportFragmentManager().findFragmentByTag(SpeechInputDialog.class.getName());
        input.binding.descriptionInput.setText("milk");
        input.binding.addButton.performClick();
        idle();
        // After the add, the holder at the same position is cast to EditItemViewHolder, so the new
        // element is expected at that position; the relayout creates its holder.
        layout(list, 3000);
        ((View) ((EditItemViewHolder) list.findViewHolderForAdapterPosition(row)).binding.summaryText).performClick();
        ((View) detail.store.bottom.fbStyle).performClick();
        idle();

        TextStylePickerDialog picker = (TextStylePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(TextStylePickerDialog.class.getName());
        RecyclerView bullets = picker.binding.rvListStyle;
        // A 400-pixel height is used so RecyclerView lays out holders down to position 3, the one
        // tapped next.
        layout(bullets, 400);
        ((ItemViewHolder) bullets.findViewHolderForAdapterPosition(3)).primaryText.performClick(); // "a)"
        picker.dismiss();
        idle();

        // The element is found by its content, the text typed into the input dialog.
        assertEquals("a)", ((Settings) Realm.getDefaultInstance().where(Settings.class).equalTo("content", "milk").findFirst()).bullet);
    }

    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
