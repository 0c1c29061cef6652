/*
 * Holds the views of the action sheet: two cards and five LinearLayout buttons, all set once in
 * the constructor.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/** Binding of the topic detail's element action sheet (clear, copy, delete, share, style). */
public final class BottomTagBinding implements i2.a_2 {
    public final CardView card;
    public final CardView root;
    public final LinearLayout fbClearSelect;
    public final LinearLayout fbCopy;
    public final LinearLayout fbDelete;
    public final LinearLayout fbShare;
    public final LinearLayout fbStyle;

    public BottomTagBinding(CardView card, CardView root, LinearLayout fbClearSelect, LinearLayout fbCopy,
            LinearLayout fbDelete, LinearLayout fbShare, LinearLayout fbStyle) {
        this.card = card;
        this.root = root;
        this.fbClearSelect = fbClearSelect;
        this.fbCopy = fbCopy;
        this.fbDelete = fbDelete;
        this.fbShare = fbShare;
        this.fbStyle = fbStyle;
    }

    /**
     * Returns root, the second constructor argument, not card. A caller that wants the first card
     * must read the card field, since the two are separate fields and may differ.
     */
    public View getRoot() {
        return root;
    }
}
