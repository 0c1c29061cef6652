/*
 * Speech events feed a dictation buffer seeded from the dialog's current description. Partial
 * results are shown after that buffer without being kept, while each final result is appended with
 * a newline. Every UI write first checks the dialog's binding or root view, so events that arrive
 * once the view is gone change only the buffer.
 */
package support;

import android.view.View;
import android.widget.EditText;

import app.speech.SpeechCallback;
import app.speech2.SpeechInputDialog;

/**
 * Dictation into SpeechInputDialog: partial results preview after the text already dictated,
 * final results are appended to it, and the voice-state label shows while listening.
 */
public final class DialogSpeechCallback implements SpeechCallback {
    public final SpeechInputDialog dialog;
    public final StringBuilder collected;

    public DialogSpeechCallback(SpeechInputDialog dialog) {
        this.dialog = dialog;
        String current = dialog.binding == null ? "" : dialog.binding.descriptionInput.getText().toString();
        // Existing text gets a trailing newline so dictation starts on its own line, e.g. "Hi"
        // becomes "Hi\n"; empty or missing text gives an empty buffer.
        this.collected = new StringBuilder(current.isEmpty() ? "" : current + "\n");
    }

    private static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    private void show(String text) {
        if (dialog.binding == null) {
            return;
        }
        EditText input = dialog.binding.descriptionInput;
        input.setText(text);
        input.setCursorVisible(true);
        // The cursor goes to the end so it sits after the newest dictated text.
        input.setSelection(input.getText().length());
    }

    private void setVoiceState(int visibility) {
        View state = dialog.rootView == null ? null : dialog.rootView.findViewById(app.zalroto.journal.R.id.tvVoiceState);
        if (state != null) {
            state.setVisibility(visibility);
        }
    }

    @Override
    public void onSpeechBegin() {
        if (dialog.binding != null) {
            dialog.binding.descriptionInput.setCursorVisible(true);
        }
    }

    @Override
    public void onStart() {
        setVoiceState(View.VISIBLE);
    }

    @Override
    public void onStop() {
        setVoiceState(View.GONE);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPartialResult(String text) {
        if (text != null && text.length() > 0) {
            // The partial text is never stored: the next partial or final result replaces it,
            // since both rebuild the text from collected.
            show(collected + capitalize(text));
        }
    }

    @Override
    public void onResult(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        collected.append(capitalize(result)).append("\n");
        show(collected.toString());
    }
}
