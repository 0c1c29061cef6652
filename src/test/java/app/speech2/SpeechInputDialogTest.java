/*
 * Opens entry "shopping" from MainActivity with RECORD_AUDIO granted, finds the first adapter item
 * of type 1 and clicks its add view to show SpeechInputDialog. After clearing the input it presses
 * the voice button. It then feeds Robolectric's latest shadow SpeechRecognizer partial and final
 * results for "buy milk", and the input must read "Buy milk". Clicking add must then store that
 * text in a Settings row linked to entry "e1".
 */
package app.speech2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import androidx.recyclerview.widget.RecyclerView;

import app.journal.detail.TopicDetailFragment;
import app.journal.model.BaseItem;
import app.model.Settings;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Words the recognizer reports while the voice button listens land in the input and, on "add", in the entry's text. */
@RunWith(RobolectricTestRunner.class)
public class SpeechInputDialogTest {
    /**
     * Wraps one phrase in the Bundle shape that recognizer callbacks receive, a string list under
     * RESULTS_RECOGNITION. The copy into an ArrayList is needed because putStringArrayList takes
     * an ArrayList.
     */
    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        return bundle;
    }

    @Test
    public void dictatedTextIsSavedIntoTheEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the entry opened as the timeline opens it; its "add" row opens the input dialog (JournalCallback 0)
        TopicDetailFragment detail = ScreenSupport.openEntry(activity, "shopping");
        RecyclerView list = detail.store.rvPaper;
        // Measured and laid out by hand so the add row has a bound view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        int addRow = 0;
        // Scans for the first item of type 1; with none, get throws IndexOutOfBoundsException and
        // the test fails there.
        while (((BaseItem) detail.adapter.items.get(addRow)).type != 1) {
            addRow++;
        }
        list.findViewHolderForAdapterPosition(addRow).itemView.findViewById(R.id.rlAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SpeechInputDialog input = (SpeechInputDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SpeechInputDialog.class.getName());
        // Clearing the input first makes the check below see only dictated text.
        input.binding.descriptionInput.setText("");

        input.binding.voiceButton.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The same phrase arrives as a partial and then a final result, and the assertion expects
        // it once, so the final result must not be appended to the partial one.
        recognizer.triggerOnPartialResults(results("buy milk"));
        recognizer.triggerOnResults(results("buy milk"));
        shadowOf(Looper.getMainLooper()).idle();
        // Expects the first letter upper-cased and tolerates surrounding whitespace through trim.
        assertEquals("Buy milk", input.binding.descriptionInput.getText().toString().trim());
        input.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Realm realm = Realm.getDefaultInstance();
        Settings saved = (Settings) realm.where(Settings.class).equalTo("topicItemEntity.uid", "e1").findFirst();
        assertEquals("Buy milk", saved.content);
        realm.close();
    }
}
