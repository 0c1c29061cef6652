/*
 * Pairs a ConstraintLayout root with its ViewPager2; both fields are final and set once by a
 * constructor that performs no lookup.
 */
package app.journal.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements i2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }
}
