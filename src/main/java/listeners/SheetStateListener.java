/*
 * Reacts to bottom sheet state changes for many screens, with kind choosing the screen and how
 * target is cast. Kinds 0 to 9 act only when the state becomes 4, each clearing its screen's
 * selection or pending selection. Kind 10 and any other kind act only when the state becomes 5,
 * closing the sheet. Every other state change, and every slide, is ignored.
 */
package listeners;

import android.view.View;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import q5.AttachmentsDialogFragment;

import app.attachments.FileListFragment;

import fragment.DialogFragment;

import java.util.LinkedList;

import app.links.ui.LinksDialogFragment;

import recycle.RecycleFragment;

import settings.AppSettingFragment;

import sheets.SheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import sheets.SheetDialogFragment;

import tag.SmallTagDialog;
import tag.TagManagementDialog;

public final class SheetStateListener extends SheetCallback {

    /**
     * Must match the type of target: 0 restore fragment, 1 database backup fragment, 2 and 3 tag
     * dialogs, 4 file list, 5 links, 6 attachments, 7 recycle, 8 settings, 9 timeline, 10 a
     * BottomSheetDialog, anything else a SheetDialogFragment.
     */
    public final int kind;
    /**
     * Cast only inside onStateChanged, so a target of the wrong type goes unnoticed until the
     * matching state arrives and then throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onSlide(View view) {

    }

    @Override
    public final void onStateChanged(View view, int state) {

       switch (kind) {
            case 0 -> {
                if (state == 4) {
                    RestoreDialogFragment fragment = (RestoreDialogFragment) target;
                    int i = RestoreDialogFragment.FLAG_NONE;
                    fragment.fileAdapter.setSelectedItems(new LinkedList());
                }
            }
            case 1 -> {
                if (state == 4) {
                    BackupDatabaseFragment backupFragment = (BackupDatabaseFragment) target;
                    int i = BackupDatabaseFragment.FLAG_NONE;
                    // Unlike kinds 0 and 4, this adapter is reset through updateSelection with an
                    // empty list.
                    backupFragment.fileAdapter.updateSelection(new LinkedList());
                }
            }
            case 2 -> {
              // Null, not an empty list, is the value that resets the tag adapters in kinds 2, 3
              // and 8.
              if (state == 4) {
                  ((SmallTagDialog) target).adapter.setPendingSelection(null);
              }
            }
            case 3 -> {
                if (state == 4) {
                    ((TagManagementDialog) target).tagAdapter.setPendingSelection(null);
                }
            }
            case 4 -> {
                if (state == 4) {
                    FileListFragment fileListFragment = (FileListFragment) target;
                    int i = FileListFragment.INITIAL_STATE;
                    fileListFragment.fileAdapter.setSelectedItems(new LinkedList());
                }
            }
            case 5 -> {
                if (state == 4) {
                    LinksDialogFragment linksFragment = (LinksDialogFragment) target;
                    int i = LinksDialogFragment.DEFAULT_POSITION;
                    // Here reaching state 4 calls deleteSelected() rather than a plain selection
                    // reset as in the other kinds.
                    linksFragment.deleteSelected();
                }
            }
            case 6 -> {
                if (state == 4) {
                    AttachmentsDialogFragment attachmentsFragment = (AttachmentsDialogFragment) target;
                    int i = AttachmentsDialogFragment.ZERO_INDEX;
                    attachmentsFragment.clearSelection();
                }
            }
            case 7 -> {
                if (state == 4)
                {
                    RecycleFragment recycleFragment = (RecycleFragment) target;
                    int i = RecycleFragment.INITIAL_STATE;
                    recycleFragment.clearSelection();
                }
            }
            case 8 -> {
                if (state == 4)
                {
                    ((AppSettingFragment) target).tagAdapter.setPendingSelection(null);
                }
            }
            case 9 -> {
                if (state == 4) {
                    TimelineFragment timelineFragment = (TimelineFragment) target;
                    int i = TimelineFragment.DEFAULT_OFFSET;
                    timelineFragment.clearAgendaItems();
                }
            }
            case 10 -> {
                // Kind 10 cancels the BottomSheetDialog, while the default kind dismisses a
                // SheetDialogFragment through dismissInternal(false, false).
                if (state == 5) {
                    ( (BottomSheetDialog) target).cancel();
                }
            }
            default -> {
                if (state == 5) {
                    DialogFragment dialogFragment = (SheetDialogFragment) target;
                    int i = SheetDialogFragment.DEFAULT_VALUE;
                    dialogFragment.dismissInternal(false, false);
                }
            }
        }

    }

    public SheetStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
