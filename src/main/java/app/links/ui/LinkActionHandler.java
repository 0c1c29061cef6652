/*
 * Handles two kinds of choice for the links dialog: a picked item, which sends the current
 * selection into a note transaction, and a popup menu item, which becomes a sort order on the
 * fragment's view model.
 */
package app.links.ui;

import android.view.MenuItem;
import android.widget.Toast;

import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.ui.date.DateSelectListener;

import app.notes.NoteRepository;

import preview.ItemPreview;

import app.database.TopicItemTransaction;

import app.ui.SortOrder;

final
public class LinkActionHandler implements DateSelectListener, PopupMenu.OnMenuItemClickListener {
    public final LinksDialogFragment f;

    public LinkActionHandler(LinksDialogFragment f) {
        this.f = f;
    }

    @Override
    public final void onSelected(Object o) {
        ItemPreview item = (ItemPreview) o;
        NoteRepository noteRepository = f.noteRepository;
        List list = (List) f.adapter.selected.getValue();
        // The transaction receives the picked item's title and the whole selected list, and it
        // runs asynchronously on the repository's realm, so the toast can appear before the write
        // completes.
        TopicItemTransaction transaction = new TopicItemTransaction(6, item.title, list);
        noteRepository.realm.executeTransactionAsync(transaction);
        Toast.makeText(f.getContext(), "Sent to note", 0).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SortOrder order;
        switch (item.getItemId()) {
            case app.zalroto.journal.R.id.a_to_z: {
                order = SortOrder.A_TO_Z;
                break;
            }
            case app.zalroto.journal.R.id.z_to_a: {
                order = SortOrder.Z_TO_A;
                break;
            }
            case app.zalroto.journal.R.id.newest: {
                order = SortOrder.NEWEST_DATE;
                break;
            }
            case app.zalroto.journal.R.id.oldest: {
                order = SortOrder.OLDEST_DATE;
                break;
            }
            // An unknown id returns false, which leaves the sort order unchanged and reports the
            // click as not handled.
            default:
                return false;
        }
        f.sortViewModel.setSortOrder(order);
        return true;
    }
}
