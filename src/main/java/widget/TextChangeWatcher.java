package widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.speech2.SpeechInputDialog;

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
            default:
                return;
        }
    }
}
