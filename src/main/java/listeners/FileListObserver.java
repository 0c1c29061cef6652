/*
 * Reacts to two LiveData sources of the backup screen, chosen by the action code. Action 0
 * receives a new backup name, stores it on the adapter and reloads the file list from MediaStore.
 * Any other action receives the current selection and expands or collapses the bottom sheet. It
 * also shows or hides the sheet rows wired to actions 4 and 5.
 */
package listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import app.ui.base.FilterPredicate;
import calendar.DateListAdapter;

public final class FileListObserver implements Observer {
    public final int action;
    public final BackupDatabaseFragment owner;

    public FileListObserver(BackupDatabaseFragment BackupDatabaseFragment, int i) {
        this.action = i;
        this.owner = BackupDatabaseFragment;
    }

    @Override
    public final void onChanged(Object bool) {
        int i = this.action;
        BackupDatabaseFragment BackupDatabaseFragment = this.owner;
        switch (i) {
            case 0:
                // The cast assumes the observed value is a String, and a null name is stored as it
                // is.
                final String cacheName = (String) bool;
                DateListAdapter BackupDatabaseFragment_bottomSheetFragment = BackupDatabaseFragment.fileAdapter;
                BackupDatabaseFragment_bottomSheetFragment.currentName = cacheName;
                BackupDatabaseFragment_bottomSheetFragment.submitList(BackupDatabaseFragment.loadBackupFiles());
                return;
        }
        List<File> data = (List<File>) bool;
        int i2 = BackupDatabaseFragment.FLAG_NONE;
        BackupDatabaseFragment.getClass();
        // For example, one selected file gives true, and the sheet is set to state 3.
        boolean hasItems = data.size() > 0;

        // sendExists is true when at least one selected file passes the filter. It then hides the
        // rows that BackupDatabaseFragment wires to actions 5 and 4.
        Stream<File> sendFilter = data.stream().filter(new FilterPredicate(2));
        boolean sendExists = ((ArrayList) androidx.datastore.preferences.protobuf.j_2.i(24, sendFilter)).size() > 0;

        // 3 expands the sheet, 4 collapses it
        BackupDatabaseFragment.bottomSheet.setState(hasItems ? 3 : 4);
        ((LinearLayout) BackupDatabaseFragment.binding.bottomBackup.x).setVisibility(sendExists ? View.GONE : View.VISIBLE);
        ((LinearLayout) BackupDatabaseFragment.binding.bottomBackup.y).setVisibility(sendExists ? View.GONE : View.VISIBLE);
    }
}
