/*
 * Carries out a confirmed choice from a dialog; target and payload are untyped and are cast
 * according to action. Actions 0 and 2 take a picker result Intent and pass its data Uri to a
 * from-Uri service, while 1 and 3 pass a File to a file-based service. Actions 0 and 1 use
 * attachment services on a RestoreDialogFragment, and 2 and 3 use database services on a
 * BackupDatabaseFragment.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.zalroto.journal.R;
import app.zalroto.journal.common.android_service.RestoreAttachmentFromUriService;
import app.zalroto.journal.common.android_service.RestoreAttachmentService;
import app.zalroto.journal.common.android_service.RestoreDatabaseFromUriService;
import app.zalroto.journal.common.android_service.RestoreDatabaseService;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import app.reminder.Tag;

import androidx.fragment.app.Fragment;
import fragment.ItemsTransaction;

import io.realm.Realm;

import java.io.File;
import java.util.List;

import app.journal.timeline.ItemSaver;

import app.journal.timeline2.TimelineViewModel;

/**
 * Starts a restore service for a picked backup (a Uri or a File), or moves the selected
 * timeline items to a tag.
 */
public final class RestoreClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast to the fragment type the action expects; a mismatch throws ClassCastException in
     * onClick.
     */
    public final Fragment target;
    /**
     * An Intent for actions 0 and 2, a File for 1 and 3, and a Tag for any other action.
     */
    public final Object payload;
    public final int action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> {
                RestoreDialogFragment fragment = (RestoreDialogFragment) target;
                Intent intent = (Intent) payload;
                int i = RestoreDialogFragment.FLAG_NONE;

                fragment.getClass();
                // Every restore service receives its source under the extra key "file": as a Uri
                // in actions 0 and 2, and as a File in actions 1 and 3.
                Uri data = intent.getData();
                Intent intent2 = new Intent(fragment.getContext(), RestoreAttachmentFromUriService.class);
                intent2.putExtra("file", data);
                fragment.requireActivity().startService(intent2);
            }
            case 1 -> {
                RestoreDialogFragment fragment = (RestoreDialogFragment) target;
                File file = (File) payload;
                int i = RestoreDialogFragment.FLAG_NONE;

                fragment.getClass();
                Intent intent2 = new Intent(fragment.getContext(), RestoreAttachmentService.class);
                intent2.putExtra("file", file);
                fragment.requireActivity().startService(intent2);
            }
            case 2 -> {
                BackupDatabaseFragment fragment = (BackupDatabaseFragment) target;
                Intent intent = (Intent) payload;
                int i = BackupDatabaseFragment.FLAG_NONE;
                fragment.getClass();
                Uri data = intent.getData();
                Intent intent2 = new Intent(fragment.getContext(), RestoreDatabaseFromUriService.class);
                intent2.putExtra("file", data);
                fragment.requireActivity().startService(intent2);
            }
            case 3 -> {
                BackupDatabaseFragment fragment = (BackupDatabaseFragment) target;
                File file = (File) payload;
                int i = BackupDatabaseFragment.FLAG_NONE;
                fragment.getClass();
                Intent intent2 = new Intent(fragment.getContext(), RestoreDatabaseService.class);
                intent2.putExtra("file", file);
                fragment.requireActivity().startService(intent2);
            }
            default -> {
                TimelineFragment fragment = (TimelineFragment) target;
                Tag tag = (Tag) payload;
                TimelineViewModel vm = fragment.timelineViewModel;
                // The selected items are gathered here, before clearAgendaItems() runs at the end
                // of this branch.
                List allSelectedItems = fragment.getSortedAgendaItems();

                ((Realm) ((ItemSaver) vm.calendarRepository).dataSource.realm)
                        .executeTransactionAsync(new ItemsTransaction(allSelectedItems, 7, tag));

                // The toast is shown as soon as the transaction is queued. executeTransactionAsync
                // does not wait for the move to finish, so the message and the cleared selection
                // can appear before the items are saved.
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.move_items_to) + tag.name, Toast.LENGTH_SHORT).show();
                fragment.clearAgendaItems();
            }
        }
    }

    /**
     * The constructor does not check that fragment and instance fit action; a mismatch surfaces
     * only when onClick casts them.
     */
    public RestoreClickListener(Fragment fragment, Object instance, int i) {
        this.action = i;
        this.target = fragment;
        this.payload = instance;
    }
}
