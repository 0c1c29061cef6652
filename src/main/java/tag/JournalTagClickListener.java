/*
 * Handles clicks in the compact journal tag dialog. Code 0 reveals the tag list and its more link,
 * and any other code opens the full tag management dialog with a callback bound back to this
 * dialog.
 */
package tag;

import android.view.View;

import databinding.DialogFragmentJournalFrameBinding;

import app.json.ClickHandler;

public final class JournalTagClickListener implements View.OnClickListener {

    public final int action;

    public final JournalTagDialog owner;

    public JournalTagClickListener(JournalTagDialog journalTagDialog, int i) {
        this.action = i;
        this.owner = journalTagDialog;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        JournalTagDialog owner = this.owner;

        switch (action) {

            case 0:

                int i = JournalTagDialog.DEFAULT_ID;

                ((DialogFragmentJournalFrameBinding) owner.binding).rvTag.setVisibility(0);
                ((DialogFragmentJournalFrameBinding) owner.binding).tvMoreJournal.setVisibility(0);

                break;

            default:

                int j = JournalTagDialog.DEFAULT_ID;

                owner.getClass();

                // A new management dialog is created on each click. Its selectionCallback is
                // assigned right after show so that its result reaches the owner.
                TagManagementDialog journalFragment = new TagManagementDialog();

                journalFragment.show(owner.getParentFragmentManager(), TagManagementDialog.class.getName());
                journalFragment.selectionCallback = new ClickHandler(21, owner);
        }
    }
}
