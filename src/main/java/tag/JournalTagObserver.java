/*
 * Reacts to LiveData changes for the tag management dialog, with the action code deciding what the
 * value is. Code 0 passes a tag list into the adapter, and 1 passes a tag to highlight. Code 2
 * receives a sort order that turns drag reordering on or off. Any other code receives a checked
 * tag that expands or collapses the bottom sheet.
 */
package tag;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.DialogFragmentTagManagementBinding;

import java.util.List;

import app.reminder.Tag;

import app.ui.SortOrder;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class JournalTagObserver implements Observer {

    public final int action;

    public final TagManagementDialog owner;

    public JournalTagObserver(TagManagementDialog journalFragment, int i) {
        this.action = i;
        this.owner = journalFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        int i = this.action;

        TagManagementDialog owner = this.owner;

        switch (i) {

            case 0:

                List tags = (List) obj;

                owner.tagAdapter.replaceTags(tags);

                return;

            case 1:

                Tag tag = (Tag) obj;

                owner.tagAdapter.setSelectedTag(tag);

                return;

            case 2:

                ItemTouchHelper attacher;
                // Stays null for any non-manual order. Attaching the helper to null detaches it
                // from its RecyclerView, which switches dragging off.
                RecyclerView view = null;
                SortOrder order = (SortOrder) obj;

                // Dragging is only enabled while the tags are in manual order
                if (order == SortOrder.ORDER) {

                    attacher = owner.touchHelper;

                    view = ((DialogFragmentTagManagementBinding) owner.binding).rvTag;

                } else {

                    attacher = owner.touchHelper;
                }

                attacher.attachToRecyclerView(view);

                return;

            default:

                BottomSheetBehavior behavior;

                // State 3 is STATE_EXPANDED, used while a tag is checked. State 4 is
                // STATE_COLLAPSED, used once the check is cleared.
                if (((Tag) obj) != null) {

                    behavior = owner.bottomSheetBehavior;

                    behavior.setState(3);

                } else {

                    behavior = owner.bottomSheetBehavior;

                    behavior.setState(4);
                }
        }
    }
}
