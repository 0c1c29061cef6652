/*
 * Pairs the dialog's root LinearLayout with the RecyclerView that lists the journal counts, both
 * stored as passed; getRoot returns the root.
 */
package app.journal.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_fragment_tag_statistic (journals with their entry counts). */
public final class DialogFragmentTagStatisticBinding implements i2.a_2 {
    public final LinearLayout root;
    public final RecyclerView rvListTagStatistic;

    public DialogFragmentTagStatisticBinding(LinearLayout root, RecyclerView rvListTagStatistic) {
        this.root = root;
        this.rvListTagStatistic = rvListTagStatistic;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
