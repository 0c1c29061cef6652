package app.journal.binding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_fragment_recycle (the recycle bin screen): the list of recycled entries,
 * the "empty the bin" button and the bottom card of actions on the selection.
 */
public final class RecycleFragmentBinding implements i2.a_2 {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final CardLayoutBinding bottom;
    @NonNull
    public final Button ibEmpty;
    @NonNull
    public final RecyclerView rvListItem;

    public RecycleFragmentBinding(@NonNull CoordinatorLayout root, @NonNull CardLayoutBinding bottom,
            @NonNull Button ibEmpty, @NonNull RecyclerView rvListItem) {
        this.root = root;
        this.bottom = bottom;
        this.ibEmpty = ibEmpty;
        this.rvListItem = rvListItem;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
