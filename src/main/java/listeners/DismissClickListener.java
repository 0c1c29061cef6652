/*
 * Closes the dialog whose button was clicked, whatever action the listener was built with. Each
 * case reads a static field of the screen class its action numbers belong to into a local, then
 * calls dialog.dismiss(); the button argument is never read.
 */
package listeners;

import android.content.DialogInterface;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import q5.AttachmentsDialogFragment;

import app.journal.detail.TopicDetailFragment;

import export.ExportScreen;

import app.attachments.FileListFragment;

import app.links.ui.LinksDialogFragment;

import recycle.RecycleFragment;

import settings.AppSettingFragment;

import tag.SmallTagDialog;
import tag.TagManagementDialog;

import themepicker.ImagePickerDialog;

/**
 * Dismisses the dialog; {@link #action} tells which screen the dialog belongs to.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Actions 0–3 go with the restore screen, 4–7 with the database backup screen, and 8–20
        // with single screens. Any other value, negative or above 20, falls to default and still
        // dismisses.
        switch (action) {
            case 0, 1, 2, 3:  {
                int i = RestoreDialogFragment.FLAG_NONE;
                dialog.dismiss();
            }
            break;
            case 4, 5, 6, 7:  {
                int i = BackupDatabaseFragment.FLAG_NONE;
                dialog.dismiss();
            }
            break;
            case 8:  {
                int i = ImagePickerDialog.DEFAULT;
                dialog.dismiss();
            }
            break;
            case 9:  {
                int i = SmallTagDialog.DEFAULT_ID;
                dialog.dismiss();
            }
            break;
            case 10:  {
                int i = TagManagementDialog.DEFAULT_POSITION;
                dialog.dismiss();
            }
            break;
            case 11, 12:  {
                int i = ExportScreen.INITIAL_STATE;
                dialog.dismiss();
            }
            break;
            case 13:  {
                int i = FileListFragment.INITIAL_STATE;
                dialog.dismiss();
            }
            break;
            case 14:  {
                int i = LinksDialogFragment.DEFAULT_POSITION;
                dialog.dismiss();
            }
            break;
            case 15:  {
                int i = AttachmentsDialogFragment.ZERO_INDEX;
                dialog.dismiss();
            }
            break;
            case 16, 17, 18:  {
                int i = RecycleFragment.INITIAL_STATE;
                dialog.dismiss();
            }
            break;
            case 19:  {
                int i = AppSettingFragment.DEFAULT_VALUE;
                dialog.dismiss();
            }
            break;
            case 20:  {
                int i = TimelineFragment.DEFAULT_OFFSET;
                dialog.dismiss();
            }
            break;
            // The default case reads TopicDetailFragment.requestCode, so unknown actions take the
            // topic detail screen's branch.
            default: {
                int i = TopicDetailFragment.requestCode;
                dialog.dismiss();
            }
            break;
        }
    }

    /**
     * Any int is accepted without a check, since every value, known or not, reaches a dismiss
     * call.
     */
    public DismissClickListener(int i) {
        this.action = i;
    }
}
