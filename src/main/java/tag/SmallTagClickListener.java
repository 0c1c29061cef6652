/*
 * Handles clicks on the small tag dialog's buttons. Codes 0 and 1 act on the tag in the adapter's
 * selection LiveData, opening either speech input prefilled with its name or a delete
 * confirmation. Both do nothing when no tag is checked. Any other code opens the tag management
 * dialog with a callback bound to the owner.
 */
package tag;

import android.app.AlertDialog;
import android.view.View;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import app.json.ClickHandler;
import app.json.MultiTargetHandler;

import app.reminder.Tag;

import app.speech2.SpeechInputDialog;

import themepicker.DialogClickListener;

public final class SmallTagClickListener implements View.OnClickListener {

    public final int action;

    public final SmallTagDialog owner;

    public SmallTagClickListener(SmallTagDialog smallTagDialog, int i) {
        this.action = i;
        this.owner = smallTagDialog;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        SmallTagDialog owner = this.owner;

        switch (action) {

            case 0:

                // Reads selection (the checked tag), not selectedTag (the highlighted one).
                Tag selected = (Tag) ((TopicAdapter) owner.adapter).selection.getValue();

                if (selected != null) {

                    String tag = ((Tag) owner.adapter.selection.getValue()).name;

                    SpeechInputDialog speechDialog = SpeechInputDialog.newInstance(tag);

                    speechDialog.show(owner.getParentFragmentManager(), SpeechInputDialog.class.getName());
                    // The edited text comes back through a handler bound to this dialog.
                    speechDialog.listener = new MultiTargetHandler(26, owner);
                }

                break;

            case 1:

                if (((Tag) owner.adapter.selection.getValue()) != null) {

                    String tagName = ((Tag) owner.adapter.selection.getValue()).name;

                    // The delete happens only through the positive button's listener, which is
                    // bound to the owner.
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext()).setMessage("Delete tag " + tagName + " ?").setPositiveButton(R.string.yes, new DialogClickListener(1, owner));

                    DialogHelper.showDialog(9, builder, R.string.no);
                }

                break;

            default:

                int i = SmallTagDialog.DEFAULT_ID;

                owner.getClass();

                // Opens the full management dialog. Its selectionCallback is assigned right after
                // show so that its choice comes back to this dialog.
                TagManagementDialog newFragment = new TagManagementDialog();

                newFragment.show(owner.getParentFragmentManager(), TagManagementDialog.class.getName());
                newFragment.selectionCallback = new ClickHandler(22, owner);
        }
    }
}
