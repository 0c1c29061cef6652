/*
 * Click listener that performs one of the management dialog's actions, picked by the action number
 * fixed at construction. Actions 0 to 2 open the same fixed web address with an ACTION_VIEW
 * intent, and 3 to 7 each show a different dialog on the fragment's parent fragment manager.
 * Action 8 shows the backup dialog and any other value shows the restore dialog, both on the child
 * fragment manager and only once storage permission is held. Without permission, a click asks for
 * read access first, and asks for write access only on a later click once read has been granted.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.attachments.FileListFragment;
import app.links.ui.LinksDialogFragment;
import androidx.fragment.app.FragmentActivity;
import q5.AttachmentsDialogFragment;
import listeners.BackupDatabaseFragment;
import listeners.RestoreDialogFragment;
import permissions.PermissionUtils;
import recycle.RecycleFragment;

public final class ManagementClickHandler implements View.OnClickListener {
    public final ManagementDialogFragment fragment;
    /**
     * Selects the branch in onClick; ManagementDialogFragment wires the values 0 to 9 to its
     * views.
     */
    public final int action;

    public ManagementClickHandler(ManagementDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ManagementDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int zero = ManagementDialogFragment.ZERO;
                fragment.getClass();
                // Opens the address in whichever app handles ACTION_VIEW for it; startActivity
                // throws ActivityNotFoundException if none does.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journal.example/"));
                fragment.startActivity(intent1);
                return;
            case 1:
                zero = ManagementDialogFragment.ZERO;
                fragment.getClass();
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journal.example/"));
                fragment.startActivity(intent2);
                return;
            case 2:
                zero = ManagementDialogFragment.ZERO;
                fragment.getClass();
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.journal.example/"));
                fragment.startActivity(intent3);
                return;
            case 3:
                zero = ManagementDialogFragment.ZERO;

                fragment.getClass();
                AttachmentsDialogFragment attachmentsDialogFragment = new AttachmentsDialogFragment();
                // Shown on the parent manager, so the new dialog sits beside the management dialog
                // rather than inside it; the class name is the fragment tag.
                attachmentsDialogFragment.show(fragment.getParentFragmentManager(), AttachmentsDialogFragment.class.getName());

                return;
            case 4:
                zero = ManagementDialogFragment.ZERO;

                fragment.getClass();
                FileListFragment fileListFragment = new FileListFragment();
                fileListFragment.show(fragment.getParentFragmentManager(), FileListFragment.class.getName());

                return;
            case 5:
                zero = ManagementDialogFragment.ZERO;

                fragment.getClass();
                LinksDialogFragment linksDialogFragment = new LinksDialogFragment();
                linksDialogFragment.show(fragment.getParentFragmentManager(), LinksDialogFragment.class.getName());

                return;
            case 6:
                zero = ManagementDialogFragment.ZERO;

                fragment.getClass();
                StatisticDialog statisticDialog = new StatisticDialog();
                statisticDialog.show(fragment.getParentFragmentManager(), StatisticDialog.class.getName());

                return;
            case 7:
                zero = ManagementDialogFragment.ZERO;

                fragment.getClass();
                RecycleFragment recycleFragment = new RecycleFragment();
                recycleFragment.show(fragment.getParentFragmentManager(), RecycleFragment.class.getName());

                return;
            case 8:
                zero = ManagementDialogFragment.ZERO;

                // With permission already granted, the backup dialog opens straight away with an
                // empty argument bundle.
                if (PermissionUtils.hasStoragePermission(fragment.getActivity())) {
                    Bundle bundleBackup = new Bundle();

                    BackupDatabaseFragment backupDialogFragment = new BackupDatabaseFragment();
                    backupDialogFragment.setArguments(bundleBackup);

                    // Uses the child manager, unlike actions 3 to 7, so the dialog belongs to the
                    // management fragment; it is tagged with the simple class name.
                    backupDialogFragment.show(fragment.getChildFragmentManager(), BackupDatabaseFragment.class.getSimpleName());
                } else {
                    FragmentActivity readActivity = fragment.getActivity();
                    // Read permission is requested first, with request code 2; returning here
                    // means write permission is not asked for on the same click.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(readActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(readActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        return;
                    }
                    FragmentActivity writeActivity = fragment.getActivity();
                    // Reached only when read is already granted; write is requested with request
                    // code 5, and the dialog is not shown on this click.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(writeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(writeActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                    }
                }
                return;
            // Action 9, from the full-backup button, and any other value land here and open the
            // restore flow with the same permission steps as action 8.
            default:
                zero = ManagementDialogFragment.ZERO;

                if (PermissionUtils.hasStoragePermission(fragment.getActivity())) {
                    Bundle bundleRestore = new Bundle();

                    RestoreDialogFragment restoreDialogFragment = new RestoreDialogFragment();
                    restoreDialogFragment.setArguments(bundleRestore);

                    // Child manager and simple-name tag, matching the backup dialog.
                    restoreDialogFragment.show(fragment.getChildFragmentManager(), RestoreDialogFragment.class.getSimpleName());
                } else {
                    FragmentActivity readActivity = fragment.getActivity();
                    if (androidx.core.content.ContextCompat.checkSelfPermission(readActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(readActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        return;
                    }
                    FragmentActivity writeActivity = fragment.getActivity();
                    if (androidx.core.content.ContextCompat.checkSelfPermission(writeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(writeActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                    }
                }
                return;
        }
    }
}
