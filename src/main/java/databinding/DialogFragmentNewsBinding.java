/*
 * Groups the six views of the saved-links dialog in final fields that the constructor fills in one
 * step: the root, a CalendarHolder for the bottom area, a sort button, the element list, a quick
 * search field and a file-count label.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import holders.CalendarHolder;

/**
 * View binding of the saved-links dialog (dialog_fragment_news).
 */
public final class DialogFragmentNewsBinding implements i2.a_2 {
    public final CoordinatorLayout root;
    public final CalendarHolder bottomElementResources;
    public final ImageButton ibSort;
    public final RecyclerView rvElement;
    public final SearchView searchViewQuick;
    public final TextView tvNumFile;

    /**
     * No getRoot method is declared here, unlike the other dialog bindings, so callers read root
     * directly.
     */
    public DialogFragmentNewsBinding(CoordinatorLayout root, CalendarHolder bottomElementResources, ImageButton ibSort,
                                     RecyclerView rvElement, SearchView searchViewQuick, TextView tvNumFile) {
        this.root = root;
        this.bottomElementResources = bottomElementResources;
        this.ibSort = ibSort;
        this.rvElement = rvElement;
        this.searchViewQuick = searchViewQuick;
        this.tvNumFile = tvNumFile;
    }
}
