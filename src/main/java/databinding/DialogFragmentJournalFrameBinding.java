/*
 * Holds the four views of the journal frame popup in final fields that the constructor sets once,
 * so callers reach the root coordinator layout, the tag list and both labels without looking them
 * up again.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_fragment_journal_frame (journal picker popup). */
public final class DialogFragmentJournalFrameBinding implements i2.a_2 {
    public final CoordinatorLayout rootView;
    public final RecyclerView rvTag;
    public final TextView tvLabelJournal;
    public final TextView tvMoreJournal;

    public DialogFragmentJournalFrameBinding(CoordinatorLayout rootView, RecyclerView rvTag, TextView tvLabelJournal, TextView tvMoreJournal) {
        this.rootView = rootView;
        this.rvTag = rvTag;
        this.tvLabelJournal = tvLabelJournal;
        this.tvMoreJournal = tvMoreJournal;
    }

    /**
     * Returns the same rootView given to the constructor. The constructor stores its arguments
     * without checks, so callers must find the views beforehand.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
