package tag;

import android.app.AlertDialog;
import android.content.Context;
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

/**
 * Actions 0, 1 and 5+ act on the pending tag and do nothing without one. Action 2 toggles edit
 * mode, action 3 creates journals by text input, and action 4 opens the sort menu.
 */
public final class JournalClickListener implements View.OnClickListener {

    public final int action;
    public final JournalFragment owner;

    public JournalClickListener(JournalFragment journalFragment, int i) {
        this.action = i;
        this.owner = journalFragment;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;

        JournalFragment owner = this.owner;

        switch (action) {

            case 0:

                Tag selected = (Tag) ((TopicAdapter) owner.topicAdapter).selection.d();

                if (selected != null) {

                    String tag = ((Tag) owner.topicAdapter.selection.d()).name;

                    SpeechInputDialog speechDialog = SpeechInputDialog.newInstance(tag);

                    speechDialog.c0(owner.l(), SpeechInputDialog.class.getName());
                    speechDialog.listener = new MultiTargetHandler(27, owner);
                }

                return;

            case 1:

                if (((Tag) owner.topicAdapter.selection.d()) != null) {

                    String tagName = ((Tag) owner.topicAdapter.selection.d()).name;

                    AlertDialog.Builder builder = new AlertDialog.Builder(app.zalroto.journal.R()).setMessage("Delete tag " + tagName + " ?").setPositiveButton(R.string.yes, new DialogClickListener(2, owner));

                    DialogHelper.showDialog(10, builder, R.string.no);
                }

                return;

            case 2:

                TopicAdapter adapter = owner.topicAdapter;

                // Flips edit mode. Every row is rebound so the check icons appear or disappear.
                adapter.editMode ^= true;

                for (int i = 0; i < adapter.tags.size(); i++) {

                    adapter.e(i);
                }

                return;

            case 3:

                int i3 = JournalFragment.DEFAULT_POSITION;

                // Title and hint both use the create_journal string.
                String title = owner.q(R.string.create_journal);
                String hint = owner.q(R.string.create_journal);

                SpeechInputDialog speechInputDialog = new SpeechInputDialog();

                Bundle bundle = new Bundle();

                bundle.putString("title", title);
                bundle.putString("hint", hint);

                speechInputDialog.U(bundle);

                speechInputDialog.c0(owner.o(), SpeechInputDialog.class.getName());

                // Received texts become journals through JournalCallbacks, which also logs how
                // many were created.
                SpeechResultListener speechResultListener = new JournalCallbacks(owner);

                speechInputDialog.listener = speechResultListener;

                return;

            case 4:

                la.b_2 sortPopup = new la.b_2(app.zalroto.journal.R(), view);

                new j.k_2((Context) sortPopup.t).inflate(R.menu.sort_menu_timeline, (k.o_2) sortPopup.u);

                sortPopup.F();

                // The item handler is attached after F() is called on the popup.
                sortPopup.x = new ClickHandler(23, owner);

                return;

            default:

                Tag tag_ = (Tag) owner.topicAdapter.selection.d();

                if (tag_ != null) {

                    // The task receives a one-element array holding the pending tag.
                    new ShareExportTask(0, owner).execute(new Tag[]{tag_});
                }
        }
    }
}
