/*
 * Drives MainActivity to the timeline tab, opens the note dialog from the day's add button and
 * starts voice input. It then types text and feeds a result through Robolectric's speech
 * recognizer shadow. The dictated words must be appended after the typed text rather than replace
 * it.
 */
package app.journal.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;

import app.journal.binding.AddNoteDialogBinding;
import app.journal.support.AppSettings;
import app.zalroto.journal.R;
import app.zalroto.journal.features.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** In the timeline's note dialog, words dictated after some typing are added to the typed text. */
@RunWith(RobolectricTestRunner.class)
public class NoteDictationTest {
    @Test
    public void dictationGoesOnFromTypedText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RECORD_AUDIO is granted before the voice button is pressed.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        idle();
        AppSettings.setTrialStatus(activity, "SUBSCRIPTION"); // the purchase flow's own record (the trial is over)
        activity.findViewById(R.id.imgTimeIcon).performClick(); // home -> timeline tab
        idle();
        View list = activity.findViewById(R.id.rvAgenda);
        // An exact layout pass gives the list its rows, so the add button can be found inside it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.rlAdd).performClick(); // the day's add button
        idle();
        NoteInputDialog dialog = (NoteInputDialog) activity.getSupportFragmentManager().findFragmentByTag(NoteInputDialog.class.getName());
        AddNoteDialogBinding binding = (AddNoteDialogBinding) dialog.binding;
        binding.descriptionInput.setText("");

        binding.voiceButton.performClick();
        // The text is typed after dictation has started, which is the case under test.
        binding.descriptionInput.setText("Buy milk, ");
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("and bread")));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The same one-result bundle is sent first as a partial result and then as a final result.
        // The expected text holds the words only once, so the partial result must not leave a copy
        // behind.
        recognizer.triggerOnPartialResults(results);
        recognizer.triggerOnResults(results);
        idle();

        // The dictated words come back capitalized, and trim drops any whitespace left around the
        // joined text.
        assertEquals("Buy milk, And bread", binding.descriptionInput.getText().toString().trim());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
