/*
 * Holds the theme store's root, a card used as the apply button and the ViewPager2 that pages
 * through its content. All three are fixed by the constructor.
 */
package databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of dialog_fragment_theme_store (theme store: pager of themes and apply button). */
public final class DialogFragmentThemeStoreBinding implements i2.a_2 {
    public final ConstraintLayout root;
    /**
     * The field is a CardView rather than a Button, so the click listener has to be set on the
     * card itself.
     */
    public final CardView btnApplyTheme;
    public final ViewPager2 calendarPager;

    public DialogFragmentThemeStoreBinding(ConstraintLayout root, CardView btnApplyTheme, ViewPager2 calendarPager) {
        this.root = root;
        this.btnApplyTheme = btnApplyTheme;
        this.calendarPager = calendarPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
