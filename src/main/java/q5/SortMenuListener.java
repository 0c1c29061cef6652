/*
 * Serves two callers of the attachments dialog: the sort popup and the note picker opened from the
 * action sheet. Menu clicks set a SortOrder on the fragment's sortViewModel, and a picked note
 * receives the currently selected files through an asynchronous Realm transaction.
 */
package q5;

import android.view.MenuItem;
import android.widget.Toast;

import app.zalroto.journal.R;

import app.notes.NoteRepository;

import java.util.List;

import app.ui.date.DateSelectListener;

import androidx.appcompat.widget.PopupMenu;

import app.database.TopicItemTransaction;

import app.ui.SortOrder;

import preview.ItemPreview;

public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener, DateSelectListener {
    public final AttachmentsDialogFragment fragment;

    public SortMenuListener(AttachmentsDialogFragment attachmentsDialogFragment) {
        this.fragment = attachmentsDialogFragment;
    }

    @Override
    public final void onSelected(Object obj) {
        // The picked ItemPreview's title names the target note; TopicItemTransaction gets that
        // title together with the list held in selectedItems.
        ItemPreview itemPreview = (ItemPreview) obj;
        AttachmentsDialogFragment attachmentsDialogFragment = this.fragment;
        NoteRepository noteRepository = attachmentsDialogFragment.noteRepository;
        List list = (List) attachmentsDialogFragment.adapter.selectedItems.getValue();
        String str = itemPreview.title;
        // executeTransactionAsync runs the write off the calling thread, so the toast below
        // appears before the write finishes and whatever its outcome.
        noteRepository.realm.executeTransactionAsync(new TopicItemTransaction(7, str, list));
        Toast.makeText(attachmentsDialogFragment.getContext(), "Sent to note", 0).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int zeroIndex = AttachmentsDialogFragment.ZERO_INDEX;
        AttachmentsDialogFragment attachmentsDialogFragment = this.fragment;
        // Each known menu id maps to one SortOrder and consumes the click; the view model does the
        // reordering.
        switch (menuItem.getItemId()) {
            case R.id.a_to_z:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.A_TO_Z);
                return true;
            case R.id.largest:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.LARGEST);
                return true;
            case R.id.newest:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.NEWEST_DATE);
                return true;
            case R.id.oldest:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.OLDEST_DATE);
                return true;
            case R.id.smallest:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.SMALLEST);
                return true;
            case R.id.z_to_a:
                attachmentsDialogFragment.sortViewModel.setSortOrder(SortOrder.Z_TO_A);
                return true;
            // Unknown ids return false, leaving the click unhandled.
            default:
                return false;
        }
    }
}
