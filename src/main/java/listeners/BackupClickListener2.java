/*
 * Turns clicks on the backup list screen into one of six actions, chosen by the code given at
 * construction, each working on the owning BackupDatabaseFragment. Codes 0 and 1 open a document
 * picker and a confirm-create dialog. Code 2 clears the selection and code 3 asks before deleting.
 * Code 4 shares the first selected file, and any other code offers to restore it.
 */
package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.R;

import app.journal.core.AppServices;
import calendar.DialogHelper;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public final class BackupClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Any value outside 0 to 4 falls to the default branch.
     */
    public final int action;
    public final BackupDatabaseFragment owner;

    public BackupClickListener2(BackupDatabaseFragment BackupDatabaseFragment, int i) {
        this.action = i;
        this.owner = BackupDatabaseFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = BackupDatabaseFragment.FLAG_NONE;
                owner.getClass();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES,
                        new String[]{"text/plain", "application/*"});
                owner.filePickerLauncher.launch(intent);
                return;
            case 1:
                int j = BackupDatabaseFragment.FLAG_NONE;
                owner.getClass();
                // The Yes button hands off to BackupDialogClickListener action 0, which clears the
                // selection and starts the backup service.
                new AlertDialog.Builder(owner.requireContext())
                        .setMessage(R.string.create_and_replace_backup)
                        .setPositiveButton(owner.getString(R.string.yes), new BackupDialogClickListener(owner, 0))
                        .setNegativeButton(owner.getString(R.string.no), new DismissClickListener(5))
                        .create()
                        .show();
                return;
            case 2:
                int k = BackupDatabaseFragment.FLAG_NONE;
                // Replacing the selection with an empty list deselects every file.
                owner.fileAdapter.updateSelection(new LinkedList<>());
                return;
            case 3:
                int l = BackupDatabaseFragment.FLAG_NONE;
                owner.getClass();
                DialogHelper.show(6,
                        new AlertDialog.Builder(owner.requireContext()).setMessage(R.string.delete_).setPositiveButton(R.string.yes, new BackupDialogClickListener(owner, 1)), R.string.no);
                return;
            case 4:
                // Only the first selected file is shared, and an empty selection makes the click
                // do nothing. The selected LiveData must already hold a list, or size() fails on
                // null.
                if (((List) ((MutableLiveData) owner.fileAdapter.selected).getValue()).size() > 0) {
                    List<File> items = (List<File>) ((MutableLiveData) owner.fileAdapter.selected).getValue();
                    File file = items.get(0);
                    AppServices.getInstance(owner.requireContext())
                            .shareFile(file);
                }
                return;
            default:
                if (((List) ((MutableLiveData) owner.fileAdapter.selected).getValue()).size() > 0) {
                    List<File> items = (List<File>) ((MutableLiveData) owner.fileAdapter.selected).getValue();
                    File file = items.get(0);
                    // Confirming hands the first selected file to RestoreClickListener. With
                    // nothing selected, no dialog is shown.
                    DialogHelper.show(7,
                            new AlertDialog.Builder(owner.requireContext()).setMessage(R.string.restore_notes).setPositiveButton(R.string.yes, new RestoreClickListener(owner, file, 3)), R.string.no);
                }
                return;
        }
    }
}
