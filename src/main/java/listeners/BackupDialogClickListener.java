/*
 * Runs the Yes choice of the backup screen's confirm dialogs. Action 0 clears the selection and
 * starts BackupDatabaseService. Any other action applies an ActionConsumer to each selected file,
 * clears the selection and reloads the list from MediaStore.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.common.android_service.BackupDatabaseService;
import picker.ActionConsumer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class BackupDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BackupDatabaseFragment owner;

    public BackupDialogClickListener(BackupDatabaseFragment BackupDatabaseFragment, int i) {
        this.action = i;
        this.owner = BackupDatabaseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.action;
        BackupDatabaseFragment BackupDatabaseFragment = this.owner;
        switch (i) {
            case 0:
                int j = BackupDatabaseFragment.FLAG_NONE;
                BackupDatabaseFragment.fileAdapter.updateSelection(new LinkedList<>());
                Intent intent = new Intent(BackupDatabaseFragment.getContext(),
                        BackupDatabaseService.class);
                // The service is started through the activity, so it does not depend on this
                // dialog staying open.
                BackupDatabaseFragment.requireActivity().startService(intent);
                return;
        }
        // Reached for every action except 0. requireNonNull throws if the selection LiveData holds
        // no list, and an empty list skips forEach but still reloads.
        List<File> items = (List<File>) ((MutableLiveData) BackupDatabaseFragment.fileAdapter.selected).getValue();
        Objects.requireNonNull(items);
        items.forEach(new ActionConsumer(2));
        BackupDatabaseFragment.fileAdapter.updateSelection(new LinkedList<>());

        // Rescans storage instead of editing the adapter's current list, so the rows match what is
        // on disk after the per-file action.
        BackupDatabaseFragment.fileAdapter.submitList(BackupDatabaseFragment.loadBackupFiles());
    }
}
