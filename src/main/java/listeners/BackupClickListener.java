/*
 * Handles clicks on the buttons of the backup-restore screen, one action per listener instance.
 * Actions 0 and 3 only open a yes/no dialog whose yes button is a ConfirmClickListener. The
 * default action opens one whose yes button is a RestoreClickListener, so that work happens only
 * after confirmation. Actions 4 and the default read the fragment adapter's current selection and
 * use only its first file.
 */
package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.zalroto.journal.R;

import calendar.DialogHelper;

import app.journal.core.AppServices;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public final class BackupClickListener implements View.OnClickListener {

    public final RestoreDialogFragment fragment;

    /** Selects which button this listener handles. */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                int i = RestoreDialogFragment.FLAG_NONE;

                fragment.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                AlertDialog.Builder confirmBuilder = builder
                        .setMessage(R.string.create_and_replace_backup)
                        .setPositiveButton(R.string.yes, new ConfirmClickListener(this.fragment, 0));

                // Yes runs ConfirmClickListener action 0, which starts BackupAttachmentService.
                DialogHelper.showConfirmDialog(0, confirmBuilder, R.string.no);
            }
            case 1 -> {
                int i = RestoreDialogFragment.FLAG_NONE;

                this.fragment.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"text/plain", "application/*"});
                this.fragment.filePickerLauncher.launch(intent);
            }
            case 2 -> {
                int i = RestoreDialogFragment.FLAG_NONE;
                // An empty list replaces the selection, clearing it.
                this.fragment.fileAdapter.setSelectedItems(new LinkedList());
            }
            case 3 -> {
                int i = RestoreDialogFragment.FLAG_NONE;
                this.fragment.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                AlertDialog.Builder confirmBuilder = builder
                        .setMessage(R.string.delete_)
                        .setPositiveButton(R.string.yes, new ConfirmClickListener(this.fragment, 1));

                // Yes runs ConfirmClickListener action 1, which applies ActionConsumer(1) to every
                // selected file and then reloads the list.
                DialogHelper.showConfirmDialog(3, confirmBuilder, R.string.no);
            }
            case 4 -> {
                // With nothing selected the click does nothing; with several selected, only the
                // first is shared.
                if (((List) this.fragment.fileAdapter.getSelection().getValue()).size() <= 0) {
                    return;
                }
                File file = (File) ((List) this.fragment.fileAdapter.getSelection().getValue()).get(0);
                AppServices.getInstance(this.fragment.requireContext()).shareFile(file);
            }
            default -> {
                if (((List) this.fragment.fileAdapter.getSelection().getValue()).size() <= 0) {
                    return;
                }
                File file = (File) ((List) this.fragment.fileAdapter.getSelection().getValue()).get(0);
                // Only a name containing .mptb gets a restore dialog; for any other file the click
                // does nothing. Yes starts RestoreAttachmentService with this file.
                if (file.getName().contains(".mptb")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                    AlertDialog.Builder confirmBuilder = builder
                            .setMessage(R.string.restore_attachment)
                            .setPositiveButton(R.string.yes, new RestoreClickListener(this.fragment, file, 1));

                    DialogHelper.showConfirmDialog(2, confirmBuilder, R.string.no);
                }
            }
        }
    }

    public BackupClickListener(RestoreDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
