/*
 * Bundles the management dialog's views in final fields that the constructor sets once: a quick
 * search field, sort and edit image buttons, an add button, the tag list and a nested bottom-tag
 * binding. getRoot returns the coordinator layout that hosts them.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BottomTagBinding;

/** View binding of dialog_fragment_tag_management (journal management dialog). */
public final class DialogFragmentTagManagementBinding implements i2.a_2 {
    public final CoordinatorLayout root;
    /**
     * The small tag popup uses the same binding type, so both dialogs reach their bottom bar
     * through the same fields.
     */
    public final BottomTagBinding bottomTag;
    public final Button btnAddTag;
    public final ImageButton ibEditTag;
    public final ImageButton ibSort;
    public final RecyclerView rvTag;
    public final SearchView searchViewQuick;

    public DialogFragmentTagManagementBinding(CoordinatorLayout root, BottomTagBinding bottomTag, Button btnAddTag,
            ImageButton ibEditTag, ImageButton ibSort, RecyclerView rvTag, SearchView searchViewQuick) {
        this.root = root;
        this.bottomTag = bottomTag;
        this.btnAddTag = btnAddTag;
        this.ibEditTag = ibEditTag;
        this.ibSort = ibSort;
        this.rvTag = rvTag;
        this.searchViewQuick = searchViewQuick;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
