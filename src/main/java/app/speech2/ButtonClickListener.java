/*
 * Handles clicks for the speech input dialog's buttons, with the action number fixed at
 * construction choosing what each click does. It has no state of its own and reads and writes the
 * dialog's public fields directly: speechManager, isRecording, binding and listener. So any change
 * to those fields in the dialog has to be matched here.
 */
package app.speech2;

import android.util.Log;
import android.view.View;

import app.zalroto.journal.R;



import app.speech.SpeechRecognizerManager;

import support.DialogSpeechCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final SpeechInputDialog fragment;

    public ButtonClickListener(SpeechInputDialog speechInputDialog, int action) {
        this.action = action;
        this.fragment = speechInputDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SpeechInputDialog speechInputDialog = this.fragment;
        // 0: voice input, 1 and 2: toggle list mode, otherwise: submit the text
        switch (action) {
            case 0:
                int recordAudioRequest = SpeechInputDialog.RECORD_AUDIO_REQUEST;
                // A result of 0 means the permission is granted. Otherwise the permission is
                // requested and this click does nothing more, so the user has to tap again after
                // granting it.
                if (ContextCompat.checkSelfPermission(speechInputDialog.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(speechInputDialog.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 1);
                    return;
                }
                SpeechRecognizerManager speechRecognizerManager = speechInputDialog.speechManager;
                // If there is no manager, or the manager is not listening, a new session starts
                // with a callback bound to this dialog. If it is already listening, it is stopped,
                // so the same button starts and stops recognition.
                if (speechRecognizerManager == null || !speechRecognizerManager.listening) {
                    DialogSpeechCallback speechCallback = new DialogSpeechCallback(speechInputDialog);
                    SpeechRecognizerManager speechRecognizerManager2 = speechInputDialog.speechManager;
                    try {
                        speechRecognizerManager2.callback = speechCallback;
                    } catch (ClassCastException e) {
                        Log.e("SpeechRecognizerManager", e.toString());
                    }
                    speechInputDialog.speechManager.startListening();
                    return;
                }
                speechInputDialog.speechManager.stopListening();
                return;
            case 1:
                // XOR with true flips the list-mode flag. The icon then shows checked while list
                // mode is on.
                speechInputDialog.isRecording ^= true;
                speechInputDialog.binding.checkIcon.setImageDrawable(speechInputDialog.requireContext().getDrawable(speechInputDialog.isRecording ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_text));
                return;
            case 2:
                speechInputDialog.isRecording ^= true;
                speechInputDialog.binding.checkIcon.setImageDrawable(speechInputDialog.isRecording ? speechInputDialog.requireContext().getDrawable(R.drawable.ic_check_circle) : speechInputDialog.getActivity().getDrawable(R.drawable.ic_uncheck_text));
                return;
            default:
                // If there is no listener or the field is empty, nothing is delivered, but the
                // field is still cleared and the dialog still dismissed.
                if (speechInputDialog.listener != null && speechInputDialog.binding.descriptionInput.getText().length() > 0) {
                    if (!speechInputDialog.isRecording) {
                        // In single mode the whole text is trimmed and sent as one string.
                        speechInputDialog.listener.onTextReceived(speechInputDialog.binding.descriptionInput.getText().toString().trim());
                    } else {
                        // Each run of CR and LF collapses to a single newline before splitting, so
                        // blank lines give no empty entries. For example, "a\r\n\r\nb" becomes
                        // "a\nb" and then ["a", "b"].
                        List asList = Arrays.asList(speechInputDialog.binding.descriptionInput.getText().toString().replaceAll("[\r\n]+", "\n").split("\n"));
                        speechInputDialog.listener.onTextsReceived(asList);
                    }
                }
                speechInputDialog.binding.descriptionInput.setText("");
                speechInputDialog.dismiss();
                return;
        }
    }
}
