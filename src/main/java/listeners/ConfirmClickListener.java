/*
 * Runs the action confirmed by the yes button of a dialog on the restore screen; which button was
 * pressed is not read. Action 0 starts BackupAttachmentService from the fragment's context, and
 * any other action processes the current file selection.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.zalroto.journal.common.android_service.BackupAttachmentService;

import picker.ActionConsumer;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final RestoreDialogFragment fragment;
    /** Selects which confirmation this listener handles. */
    public final int action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int i = RestoreDialogFragment.FLAG_NONE;
                fragment.getClass();
                Intent intent = new Intent(fragment.getContext(), BackupAttachmentService.class);
                fragment.requireActivity().startService(intent);
                break;
            default:
                Object selected = fragment.fileAdapter.getSelection().getValue();
                // Throws NullPointerException if the selection has no value yet, before any item
                // is processed.
                Objects.requireNonNull((List) selected);
                ActionConsumer actionConsumer = new ActionConsumer(1);
                ((List) selected).forEach(actionConsumer);
                // Only after ActionConsumer(1) has run on every selected item is the selection
                // emptied and the list rebuilt from loadBackupFiles().
                fragment.fileAdapter.setSelectedItems(new LinkedList());
                fragment.fileAdapter.setItems(fragment.loadBackupFiles());
                break;
        }
    }

    public ConfirmClickListener(RestoreDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
