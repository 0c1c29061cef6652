/*
 * Stores the home screen's views, each from its own constructor argument without lookup or checks.
 * These are the calendar ViewPager2, the cover card and image, two image buttons, two image views
 * and two CoordinatorLayout references.
 */
package app.journal.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of fragment_home (the home screen), built by HomeFragment from its looked-up views. */
public final class FragmentHomeBinding implements i2.a_2 {
    public final CoordinatorLayout root;
    public final ViewPager2 calendarView;
    public final CardView cardCover;
    public final ImageButton ibImagePicker;
    public final ImageButton ibSelectTheme;
    public final ImageView imageCover;
    public final ImageView imgTimeIcon;
    public final ImageView main;
    /**
     * rootLayout comes from a different argument than root, and getRoot returns root, not this
     * field.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * ImageButton and ImageView parameters repeat in sequence, so misordered arguments compile but
     * swap views.
     */
    public FragmentHomeBinding(CoordinatorLayout root, ViewPager2 calendarView, CardView cardCover, ImageButton ibImagePicker,
                               ImageButton ibSelectTheme, ImageView imageCover, ImageView imgTimeIcon, ImageView main,
                               CoordinatorLayout rootLayout) {
        this.root = root;
        this.calendarView = calendarView;
        this.cardCover = cardCover;
        this.ibImagePicker = ibImagePicker;
        this.ibSelectTheme = ibSelectTheme;
        this.imageCover = imageCover;
        this.imgTimeIcon = imgTimeIcon;
        this.main = main;
        this.rootLayout = rootLayout;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
