/*
 * Receives the text entered in the rename dialog and renames, through orderViewModel, the tag
 * selected in screen.tagAdapter at that moment. It then clears the adapter's pending selection and
 * ignores lists of texts.
 */
package settings;

import java.util.List;

import app.speech2.SpeechResultListener;

import app.reminder.Tag;

public final class TagDialogListener implements SpeechResultListener {
    public final AppSettingFragment screen;

    public TagDialogListener(AppSettingFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onTextReceived(String s) {
        AppSettingFragment screen = this.screen;
        Tag tag = (Tag) screen.tagAdapter.selection.getValue();
        screen.orderViewModel.renameTag(tag, s);
        screen.tagAdapter.setPendingSelection(null);
    }

    @Override
    public void onTextsReceived(List list) {
    }
}
