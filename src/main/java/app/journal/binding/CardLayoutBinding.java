/*
 * Holds a card root and its left, middle and right LinearLayout panels as final fields, set once
 * by a constructor that does no lookup of its own.
 */
package app.journal.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardLayoutBinding implements i2.a_2 {
    @NonNull
    public final CardView root;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout middlePanel;

    @NonNull
    public final LinearLayout rightPanel;

    public CardLayoutBinding(@NonNull CardView rootView, @NonNull CardView root,
            @NonNull LinearLayout leftPanel, @NonNull LinearLayout middlePanel,
            @NonNull LinearLayout rightPanel) {
        // root is taken from the second CardView argument, not from rootView.
        this.root = root;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
    }
}
