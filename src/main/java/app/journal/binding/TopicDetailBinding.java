/*
 * Holds the views of the topic detail dialog as final fields, each set once by the constructor
 * from views that already exist. Eight more fields are aliases: they hold the very same view
 * objects as eight of the primary fields under other names, so code that uses either name reaches
 * the same widget. getRoot returns the coordinator layout at the top of the tree.
 */
package app.journal.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import bindings.BottomTagBinding;
import holders.CalendarHolder;

/** View binding of dialog_fragment_topic_item_detail (an entry with its elements). */
public final class TopicDetailBinding implements i2.a_2 {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final BottomTagBinding bottom;
    public final CalendarHolder bottomElementResources;
    public final ImageButton ibAttachElement;
    public final ImageButton ibEdit;
    public final ImageButton ibImageElement;
    public final ImageButton ibPinned;
    public final RecyclerView rvPaper;
    public final TextView tvDateCreated;
    public final TextView tvHeaderName2;
    public final TextView tvJournal;
    public final TextView tvLabelJournal;
    public final EditText tvSummary;
    // The same views under the names the detail listeners and observers use.
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final ImageButton filterIcon;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView tagView;
    public final TextView tagLabelView;
    public final TextView scrollToEndHeader;

    /**
     * No argument is checked for null, and the aliases are filled from the same parameters, so an
     * alias is null exactly when its primary field is.
     */
    public TopicDetailBinding(CoordinatorLayout root, AppBarLayout appbar, BottomTagBinding bottom,
            CalendarHolder bottomElementResources, ImageButton ibAttachElement, ImageButton ibEdit,
            ImageButton ibImageElement, ImageButton ibPinned, RecyclerView rvPaper, TextView tvDateCreated,
            TextView tvHeaderName2, TextView tvJournal, TextView tvLabelJournal, EditText tvSummary) {
        this.root = root;
        this.appbar = appbar;
        this.bottom = bottom;
        this.bottomElementResources = bottomElementResources;
        this.ibAttachElement = ibAttachElement;
        this.ibEdit = ibEdit;
        this.ibImageElement = ibImageElement;
        this.ibPinned = ibPinned;
        this.rvPaper = rvPaper;
        this.tvDateCreated = tvDateCreated;
        this.tvHeaderName2 = tvHeaderName2;
        this.tvJournal = tvJournal;
        this.tvLabelJournal = tvLabelJournal;
        this.tvSummary = tvSummary;
        // appBar differs from appbar only in case and holds the same AppBarLayout.
        this.appBar = appbar;
        this.recyclerView = rvPaper;
        // filterIcon is the edit button, not a view of its own.
        this.filterIcon = ibEdit;
        // Declared as TextView, subtitleView still holds the EditText tvSummary, so edits typed
        // there are read through either field.
        this.subtitleView = tvSummary;
        this.dateView = tvDateCreated;
        this.tagView = tvJournal;
        this.tagLabelView = tvLabelJournal;
        // scrollToEndHeader is the second header text view.
        this.scrollToEndHeader = tvHeaderName2;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
