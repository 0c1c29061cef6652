/*
 * Dispatches clicks on the settings screen by index. Indexes 0 to 2 open the same web page with
 * ACTION_VIEW, and 3 and 4 act on the tag currently selected in screen.tagAdapter. Index 5 opens
 * the tag management dialog, and any other index opens the subscription dialog. Cases 3 and 4 do
 * nothing while no tag is selected, since they read the tag's name from that selection.
 */
package settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import themepicker.DialogClickListener;

import app.speech2.SpeechInputDialog;

import app.subscription.billing.SubscriptionDialogFragment;

import tag.TagManagementDialog;

import app.reminder.Tag;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettingFragment screen;
    public final int index;

    public SettingsClickListener(AppSettingFragment screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journalapp.example/")));
                break;
            case 1:
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journalapp.example/")));
                break;
            case 2:
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journalapp.example/")));
                break;
            case 3:
                // The dialog starts with the current tag name. Its result goes to
                // TagDialogListener, which renames whatever tag is selected when the text arrives.
                if (screen.tagAdapter.selection.getValue() != null) {
                    SpeechInputDialog dialog = SpeechInputDialog.newInstance(((Tag) screen.tagAdapter
                            .selection.getValue()).name);
                    dialog.show(screen.getParentFragmentManager(), SpeechInputDialog.class.getName());
                    // show() only commits a fragment transaction, so the listener assigned right
                    // after it is in place before the dialog can return text.
                    dialog.listener = new TagDialogListener(screen);
                }
                break;
            case 4:
                if (screen.tagAdapter.selection.getValue() != null) {
                    // The Yes button goes to DialogClickListener code 7 on the screen;
                    // DialogHelper.show gets code 19 and the No label.
                    AlertDialog.Builder builder = new AlertDialog.Builder(screen.context)
                            .setMessage("Delete tag " + ((Tag) screen.tagAdapter
                                    .selection.getValue()).name + " ?")
                            .setPositiveButton(R.string.yes,
                                    new DialogClickListener(7, screen));
                    DialogHelper.show(19, builder, R.string.no);
                }
                break;
            case 5:
                TagManagementDialog tagDialog = new TagManagementDialog();
                tagDialog.show(screen.getParentFragmentManager(), TagManagementDialog.class.getName());
                // The chosen tag comes back through TagCallback, which reapplies the screen's
                // selected date.
                tagDialog.selectionCallback = new TagCallback(screen);
                break;
            default:
                SubscriptionDialogFragment dialogFragment = new SubscriptionDialogFragment();
                Bundle arg = new Bundle();
                // The message argument is present but null.
                arg.putString("message", null);
                dialogFragment.setArguments(arg);
                dialogFragment.show(screen.getParentFragmentManager(), SubscriptionDialogFragment.class.getName());
        }
    }
}
