package app.speech2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import app.zalroto.journal.features.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Job 19: words the recognizer reports while the voice button listens land in the note text, and "add" hands the text on. */
@RunWith(RobolectricTestRunner.class)
public class SpeechInputDialogTest {
    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        return bundle;
    }

    @Test
    public void recognizedSpeechLandsInTheNoteText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechInputDialog dialog = new SpeechInputDialog();
        dialog.show(activity.getSupportFragmentManager(), SpeechInputDialog.class.getName());
        List<String> received = new ArrayList<>();
        dialog.listener = new SpeechResultListener() {
            @Override
            public void onTextReceived(String str) {
                received.add(str);
            }

            @Override
            public void onTextsReceived(List<String> list) {
                received.addAll(list);
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.descriptionInput.setText("");

        dialog.binding.voiceButton.performClick();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnPartialResults(results("buy milk"));
        recognizer.triggerOnResults(results("buy milk"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Buy milk", dialog.binding.descriptionInput.getText().toString().trim());
        dialog.binding.addButton.performClick();
        assertEquals(Collections.singletonList("Buy milk"), received);
    }
}
