/*
 * Handles the button clicks of the tag management dialog, with the action code fixed at
 * construction choosing the behaviour. Codes 0 and 1 and the default act on the tag held in the
 * adapter's selection LiveData, and they do nothing when it is null. Code 2 toggles edit mode, 3
 * opens speech input to create journals, and 4 shows a sort menu. Results go back to the owning
 * dialog through the handler or callback that each case installs.
 */
package tag;

import android.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import android.os.Bundle;
import android.view.View;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import app.json.ClickHandler;
import app.json.MultiTargetHandler;

import app.reminder.Tag;

import app.speech2.SpeechInputDialog;
import app.speech2.SpeechResultListener;

import themepicker.DialogClickListener;

public final class JournalClickListener implements View.OnClickListener {

    public final int action;
    public final TagManagementDialog owner;

    public JournalClickListener(TagManagementDialog journalFragment, int i) {
        this.action = i;
        this.owner = journalFragment;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;

        TagManagementDialog owner = this.owner;

        switch (action) {

            case 0:

                // Opens speech input prefilled with the checked tag's name, and sends its result
                // to a handler bound to the owner.
                Tag selected = (Tag) ((TopicAdapter) owner.tagAdapter).selection.getValue();

                if (selected != null) {

                    String tag = ((Tag) owner.tagAdapter.selection.getValue()).name;

                    SpeechInputDialog speechDialog = SpeechInputDialog.newInstance(tag);

                    speechDialog.show(owner.getParentFragmentManager(), SpeechInputDialog.class.getName());
                    speechDialog.listener = new MultiTargetHandler(27, owner);
                }

                return;

            case 1:

                if (((Tag) owner.tagAdapter.selection.getValue()) != null) {

                    String tagName = ((Tag) owner.tagAdapter.selection.getValue()).name;

                    // The delete runs only from the positive button's listener, which is bound to
                    // the owner.
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext()).setMessage("Delete tag " + tagName + " ?").setPositiveButton(R.string.yes, new DialogClickListener(2, owner));

                    DialogHelper.showDialog(10, builder, R.string.no);
                }

                return;

            case 2:

                TopicAdapter adapter = owner.tagAdapter;

                // XOR with true flips the flag. Every row is then rebound because the check icon
                // shows only when edit mode is on and the tag is editable; with 5 tags, this makes
                // 5 notifications.
                adapter.editMode ^= true;

                for (int i = 0; i < adapter.tags.size(); i++) {

                    adapter.notifyItemChanged(i);
                }

                return;

            case 3:

                int i3 = TagManagementDialog.DEFAULT_POSITION;

                String title = owner.getString(R.string.create_journal);
                String hint = owner.getString(R.string.create_journal);

                SpeechInputDialog speechInputDialog = new SpeechInputDialog();

                Bundle bundle = new Bundle();

                bundle.putString("title", title);
                bundle.putString("hint", hint);

                speechInputDialog.setArguments(bundle);

                speechInputDialog.show(owner.getParentFragmentManager(), SpeechInputDialog.class.getName());

                // Each text result becomes a new journal through JournalCallbacks, which also logs
                // how many were added.
                SpeechResultListener speechResultListener = new JournalCallbacks(owner);

                speechInputDialog.listener = speechResultListener;

                return;

            case 4:

                // The popup is anchored to the clicked view so the sort menu opens beside the
                // button. Item clicks go to a handler bound to the owner.
                PopupMenu sortPopup = new PopupMenu(owner.requireContext(), view);

                sortPopup.getMenuInflater().inflate(R.menu.sort_menu_timeline, sortPopup.getMenu());

                sortPopup.show();

                sortPopup.setOnMenuItemClickListener(new ClickHandler(23, owner));

                return;

            default:

                Tag tag_ = (Tag) owner.tagAdapter.selection.getValue();

                if (tag_ != null) {

                    // Any other code hands the checked tag to ShareExportTask as a one-element
                    // array.
                    new ShareExportTask(0, owner).execute(new Tag[]{tag_});
                }
        }
    }
}
