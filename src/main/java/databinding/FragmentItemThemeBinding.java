/*
 * Keeps the views of one theme page as final fields: a ThemeMonthCalendarView, a RecyclerView of
 * theme colours and four ImageViews, namely the image picker, ibTheme, the cover and main. getRoot
 * hands back the ConstraintLayout so the page can be attached as a single view.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;

/** View binding of fragment_item_theme (one page of the theme store). */
public final class FragmentItemThemeBinding implements i2.a_2 {
    public final ConstraintLayout root;
    public final ThemeMonthCalendarView calendarView;
    public final ImageView ibImagePicker;
    public final ImageView ibTheme;
    public final ImageView imageCover;
    public final ImageView main;
    public final RecyclerView rvThemeColor;

    public FragmentItemThemeBinding(ConstraintLayout root, ThemeMonthCalendarView calendarView, ImageView ibImagePicker,
            ImageView ibTheme, ImageView imageCover, ImageView main, RecyclerView rvThemeColor) {
        this.root = root;
        this.calendarView = calendarView;
        this.ibImagePicker = ibImagePicker;
        this.ibTheme = ibTheme;
        this.imageCover = imageCover;
        this.main = main;
        this.rvThemeColor = rvThemeColor;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
