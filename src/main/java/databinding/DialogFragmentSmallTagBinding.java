/*
 * Keeps the small popup's root, an add button, the tag list and a nested BottomTagBinding. The
 * popup reaches the bottom bar's own children through that nested binding.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BottomTagBinding;

/** View binding of dialog_fragment_small_tag (small journal popup). */
public final class DialogFragmentSmallTagBinding implements i2.a_2 {
    public final CoordinatorLayout rootView;
    /**
     * This field holds a nested binding rather than a view, so its fields give access to the
     * bottom bar's views.
     */
    public final BottomTagBinding bottomTag;
    public final TextView btnAddTag;
    public final RecyclerView rvTag;

    public DialogFragmentSmallTagBinding(CoordinatorLayout rootView, BottomTagBinding bottomTag, TextView btnAddTag, RecyclerView rvTag) {
        this.rootView = rootView;
        this.bottomTag = bottomTag;
        this.btnAddTag = btnAddTag;
        this.rvTag = rvTag;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
