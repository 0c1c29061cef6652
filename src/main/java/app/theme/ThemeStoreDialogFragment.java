/*
 * Shows the theme store as a dialog. onCreateView checks required views and builds the theme list
 * from the catalog with the saved theme moved to the front. It then hands the list to a ViewPager2
 * of theme pages with spacing and a transformer that leaves pages as they are. onStart sizes the
 * window to 92% of the screen, pins it to the top and clears its background. themeStore must be
 * set before the view is created.
 */
package app.theme;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.R;

import app.ui.base.TextSearchFragment;

import calendar.SwitchClickListener;

import databinding.DialogFragmentThemeStoreBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.work.ViewFinder;

import app.ui.date.DateSelectListener;

import theme.Theme;
import theme.ThemeCatalog;

import themepicker.ThemeRepository;

public class ThemeStoreDialogFragment extends TextSearchFragment<DialogFragmentThemeStoreBinding> {
    public static final int TYPE_DIALOG = 0;
    public DateSelectListener themeViewModel;
    public ThemeRepository themeStore;
    public ThemePagerAdapter pagerAdapter;
    public ArrayList themeList;
    public ViewPager2 themePager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_theme_store, container, false);
        // Same scheme as the theme page: missingId follows each check so the exception names the
        // first absent view.
        int missingId = R.id.btnApplyTheme;
        CardView applyButton = (CardView) ViewFinder.findChildViewById(v, R.id.btnApplyTheme);
        if (applyButton != null) {
            missingId = R.id.calendar_pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(v, R.id.calendar_pager);
            if (pager != null) {
                missingId = R.id.textView8;
                if (ViewFinder.findChildViewById(v, R.id.textView8) != null) {
                    binding = new DialogFragmentThemeStoreBinding((ConstraintLayout) v, applyButton, pager);

                    ThemeRepository themeStore = this.themeStore;
                    // getClass throws NullPointerException if themeStore was never set.
                    themeStore.getClass();
                    // Copying the catalog keeps the remove and insert below from changing the
                    // catalog's own list.
                    themeList = new ArrayList(ThemeCatalog.getThemes());
                    Theme savedTheme = themeStore.loadSavedTheme();
                    // Removing and then inserting at 0 puts the saved theme on the first page;
                    // e.g. catalog A, B, C with saved B gives B, A, C, and a saved theme not in
                    // the catalog is only prepended.
                    themeList.remove(savedTheme);
                    themeList.add(0, savedTheme);

                    pagerAdapter = new ThemePagerAdapter(this);
                    new ArrayList<>();
                    pagerAdapter.themes = themeList;
                    pagerAdapter.notifyDataSetChanged();

                    binding.calendarPager.setClipToPadding(false);
                    themePager = binding.calendarPager;
                    themePager.setAdapter(pagerAdapter);
                    // One page on each side of the current one is kept created, so the next theme
                    // is ready on swipe.
                    themePager.setOffscreenPageLimit(1);
                    themePager.setPageTransformer(new ThemePageTransformer());
                    // ViewPager2 adds this to its inner RecyclerView, giving each page 100 px on
                    // both sides.
                    binding.calendarPager.addItemDecoration(new ThemeColorSpacingDecoration());
                    binding.btnApplyTheme.setOnClickListener(new SwitchClickListener(21, this));

                    return binding.root;
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        // Uses the full display size from system resources; e.g. 1080 px wide gives 993 px, as the
        // int cast drops the fraction.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.92);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.92);
        // requireNonNull throws if the fragment has no dialog, such as when it is shown embedded.
        Objects.requireNonNull(dialog).getWindow().setLayout(width, height);

        // Tùy chỉnh kích thước và vị trí
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height, so the pixel dimension is divided by
        // it; e.g. 48 px on a 2400 px screen gives 0.02.
        params.verticalMargin = (float) getResources().getDimensionPixelSize(R.dimen.verticalMargin)
                / Resources.getSystem().getDisplayMetrics().heightPixels;
        params.windowAnimations = R.style.DialogSlideAnimation;

        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The edited attributes take effect only once they are set back on the window.
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /** Shows this dialog unless the manager already holds a fragment with that tag. */
    public final void showIfAbsent(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        // isAdded stops a second show of this same instance; with a null tag the lookup is
        // skipped.
        if (!isAdded() && (tag == null || fragmentManager.findFragmentByTag(tag) == null)) {
            show(fragmentManager, tag);
        }
    }
}
