package widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.journal.notes.NoteInputDialog;
import app.speech2.SpeechInputDialog;
import app.support.Bridge;

/**
 * Text watcher for the note input fields, one kind per dialog.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 1:
                // The dialog's text differs from what it was opened with.
                ((SpeechInputDialog) this.target).isDirty = true;
                return;
            case 2: {
                // NoteInputDialog: the speech callbacks (app.support.Bridge) set isDescPrese just
                // before they write the description; any other change was typed, and dictation
                // that is listening goes on from the typed text.
                NoteInputDialog dialog = (NoteInputDialog) this.target;
                if (dialog.isDescPrese) {
                    dialog.isDescPrese = false;
                } else if (dialog.speechManager != null && dialog.speechManager.callback instanceof Bridge) {
                    StringBuilder text = (StringBuilder) ((Bridge) dialog.speechManager.callback).feature;
                    text.setLength(0);
                    text.append(s);
                }
                return;
            }
            default:
                return;
        }
    }
}
