/*
 * Handles the clicks of the add-note dialog, with kind picking the action. Kinds 0 and 1 toggle
 * bulk mode and its check icon. Kind 2 submits the typed text as one note, or as one note per line
 * in bulk mode. Any other kind starts or stops voice input. Every action reads and writes state on
 * the NoteInputDialog it was built with, so it runs only after that dialog's binding exists.
 */
package app.journal.notes;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.zalroto.journal.R;

import app.journal.binding.AddNoteDialogBinding;

import app.journal.support.AppSettings;

import app.speech.SpeechRecognizerManager;

import app.timeline.DetailViewModel;

import app.sync.RealmActionConsumer;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.support.Bridge;

import java.util.Arrays;
import java.util.Collections;

public final class NoteDialogClickListener implements View.OnClickListener {
    public final NoteInputDialog dialog;
    public final int kind;

    public NoteDialogClickListener(final NoteInputDialog dialog, final int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        ImageView imageView;
        Drawable drawable;
        final NoteInputDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                // XOR with true flips the flag; the icon then follows the new value, a filled
                // check when bulk mode is on.
                dialog.isBulkMode ^= true;
                imageView = ((AddNoteDialogBinding) dialog.binding).checkIcon;
                if (dialog.isBulkMode) {
                    drawable = dialog.requireContext().getDrawable(R.drawable.ic_check_circle);
                }
                else {
                    drawable = dialog.requireContext().getDrawable(R.drawable.ic_uncheck_text);
                }
                imageView.setImageDrawable(drawable);
                break;
            // Same toggle as kind 0, wired to the check icon itself instead of the list text.
            case 1:
                dialog.isBulkMode ^= true;
                imageView = ((AddNoteDialogBinding) dialog.binding).checkIcon;
                if (dialog.isBulkMode) {
                    drawable = dialog.requireContext().getDrawable(R.drawable.ic_check_circle);
                }
                else {
                    drawable = dialog.requireContext().getDrawable(R.drawable.ic_uncheck_text);
                }
                imageView.setImageDrawable(drawable);
                break;
            case 2:
                final int max_NOTE_LINES = NoteInputDialog.MAX_NOTE_LINES;
                dialog.getClass();
                // The stored draft is dropped because its text is being submitted now.
                AppSettings.getInstance().name = null;
                final String trim = ((AddNoteDialogBinding) dialog.binding).descriptionInput.getText().toString().trim();
                // Each run of line breaks collapses to one \n before splitting, so blank lines
                // make no empty notes: "a\r\n\r\nb" becomes "a\nb" and gives the notes "a" and
                // "b", logged as number_notes 2. Trim has already removed edge whitespace, so the
                // first and last entries are not empty. An empty input still yields one empty
                // entry.
                if (dialog.isBulkMode) {
                    final DetailViewModel viewModel = dialog.viewModel;
                    Arrays.asList(trim.replaceAll("[\r\n]+", "\n").split("\n")).forEach(new RealmActionConsumer(3, viewModel));
                    // The count comes from the same replace and split, so it equals the number of
                    // notes just passed on.
                    final int size = Arrays.asList(trim.replaceAll("[\r\n]+", "\n").split("\n")).size();
                    final Bundle bundle = new Bundle();
                    bundle.putInt("number_notes", size);
                    dialog.analytics.logEvent("create_note", bundle);
                }
                else {
                    final DetailViewModel viewModel2 = dialog.viewModel;
                    Collections.singletonList(trim).forEach(new RealmActionConsumer(3, viewModel2));
                    final Bundle bundle2 = new Bundle();
                    bundle2.putInt("number_notes", 1);
                    dialog.analytics.logEvent("create_note", bundle2);
                }
                ((AddNoteDialogBinding) dialog.binding).descriptionInput.setText((CharSequence)"");
                dialog.dismiss();
                break;
            default:
                final int max_NOTE_LINES2 = NoteInputDialog.MAX_NOTE_LINES;
                // Without the RECORD_AUDIO grant (0 is PERMISSION_GRANTED) this click only
                // requests it with request code 1, and listening starts on a later click.
                if (ContextCompat.checkSelfPermission(dialog.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    ActivityCompat.requestPermissions(dialog.requireActivity(), new String[] { "android.permission.RECORD_AUDIO" }, 1);
                    break;
                }
                // A click while listening stops it, so the voice button works as a start/stop
                // toggle.
                if (dialog.speechManager != null && dialog.speechManager.listening) {
                    dialog.speechManager.stopListening();
                    break;
                }
                // onDestroyView may have released and nulled the manager, so it is rebuilt here on
                // demand.
                if (dialog.speechManager == null) {
                    dialog.speechManager = SpeechRecognizerManager.create(dialog.getActivity());
                }
                final SpeechRecognizerManager manager = dialog.speechManager;
                final Bridge bridge = new Bridge(dialog);
                try {
                    // The callback is attached before startListening so that this session's
                    // results reach this dialog.
                    manager.callback = bridge;
                }
                catch (ClassCastException e) {
                    Log.e("SpeechRecognizerManager", e.toString());
                }
                dialog.speechManager.startListening();
                break;
        }
    }
}
