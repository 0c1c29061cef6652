/*
 * Handles two callbacks for FileListFragment: items picked in the sort popup menu, and the note
 * chosen in the send-to-note dialog. Each menu id maps to one SortOrder, which is pushed into the
 * fragment's sortViewModel. onSelected takes the adapter's current selection and passes it, with
 * the chosen preview's title, to an asynchronous transaction on the note repository's realm, then
 * shows a toast.
 */
package app.attachments;

import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import app.zalroto.journal.R;

import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.database.TopicItemTransaction;
import app.ui.SortOrder;
import app.ui.StatisticViewModel;
import app.ui.date.DateSelectListener;
import preview.ItemPreview;

public final class FileActionHandler implements DateSelectListener, PopupMenu.OnMenuItemClickListener {
    public final FileListFragment fragment;

    public FileActionHandler(FileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int n = FileListFragment.INITIAL_STATE;
        FileListFragment fragment2 = this.fragment;
        int n2 = menuItem.getItemId();
        // Returning true marks the click as handled; an unknown id returns false so other handlers
        // may process it.
        switch (n2) {
            default: {
                return false;
            }
            case R.id.largest: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.LARGEST;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

            case R.id.oldest: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.OLDEST_DATE;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

            case R.id.smallest: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.SMALLEST;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

            case R.id.a_to_z: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.A_TO_Z;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

            case R.id.newest: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.NEWEST_DATE;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

            case R.id.z_to_a: {
                StatisticViewModel viewModel = fragment2.sortViewModel;
                SortOrder sortOrder = SortOrder.Z_TO_A;
                viewModel.setSortOrder(sortOrder);
                return true;
            }

        }
    }

    @Override
    public final void onSelected(Object message) {
        // The dialog delivers an ItemPreview, and only its title is passed on to the transaction.
        ItemPreview preview = (ItemPreview) message;
        FileListFragment fragment = this.fragment;
        // getValue reads the selection held at this moment, the list of picked LocalFileItem rows
        // that the transaction receives.
        List mediaItems = (List) fragment.fileAdapter.getSelection().getValue();
        String title = preview.title;
        // The first argument selects the transaction's behaviour; the title and the selected items
        // are the only data supplied.
        TopicItemTransaction removeTask = new TopicItemTransaction(5, title, mediaItems);
        // The transaction runs asynchronously, so the toast below appears at once, before the
        // write has finished.
        fragment.noteService.realm.executeTransactionAsync(removeTask);
        Context context = fragment.getContext();
        String message1 = "Sent to note";
        int duration = Toast.LENGTH_SHORT;
        Toast.makeText(context, message1, duration).show();
    }
}
