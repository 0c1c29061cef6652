/*
 * Builds the home screen: it inflates the layout, checks that each required child view exists and
 * wraps them in a FragmentHomeBinding, then takes the MainViewModel from the host activity's
 * store. With the binding and view model in place, it sets up a month calendar in a ViewPager2,
 * tints the header buttons with the saved theme, and attaches click and touch handlers. The
 * calendar's starting page comes from the view model's current month, and its colors and first
 * weekday come from stored preferences and AppSettings. viewModelFactory and themeProvider are
 * public fields that must be assigned before the view is created.
 */
package app.zalroto.journal.features.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.R;
import app.journal.binding.FragmentHomeBinding;
import app.journal.main.MainViewModel;
import app.sync2.PreferenceStore;
import app.factory.ViewModelFactory;
import app.ui.base.ScreenFragment;
import app.work.ViewFinder;
import themepicker.CalendarPagerAdapter;
import themepicker.HomeClickListener;
import themepicker.HomeTabTouchListener;
import themepicker.ThemeRepository;
import theme.Theme;
import theme.ThemeCatalog;
import app.journal.support.AppSettings;
import pager.PageChangeCallback;

import tasks.DelayedRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public class HomeFragment extends ScreenFragment<FragmentHomeBinding> {
    public static final int INITIAL_INDEX = 0;

    /**
     * Obtained from the activity's ViewModelStore in onCreateView; setupCalendar reads its
     * currentMonth, so it must be set first.
     */
    public MainViewModel viewModel;
    public ViewPager2 calendarPager;
    public ViewModelFactory viewModelFactory;
    public ThemeRepository themeProvider;
    public CalendarPagerAdapter calendarAdapter;

    /**
     * Set by applyThemeColors from themeProvider.loadSavedTheme().
     */
    public Theme currentTheme;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id always names the view being looked up, so when a lookup returns null the exception at
        // the end reports that view; if imageCover is absent, id is R.id.imageCover and the
        // message names its resource.
        int id = R.id.calendarView;
        ViewPager2 calendarView = (ViewPager2) ViewFinder.findChildViewById(view, R.id.calendarView);
        if (calendarView != null) {
            id = R.id.cardCover;
            CardView cardCover = (CardView) ViewFinder.findChildViewById(view, R.id.cardCover);
            if (cardCover != null) {
                id = R.id.constraintLayout7;
                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraintLayout7) != null) {
                    id = R.id.ibImagePicker;
                    ImageButton ibImagePicker = (ImageButton) ViewFinder.findChildViewById(view, R.id.ibImagePicker);
                    if (ibImagePicker != null) {
                        id = R.id.ibSelectTheme;
                        ImageButton ibSelectTheme = (ImageButton) ViewFinder.findChildViewById(view, R.id.ibSelectTheme);
                        if (ibSelectTheme != null) {
                            id = R.id.imageCover;
                            ImageView imageCover = (ImageView) ViewFinder.findChildViewById(view, R.id.imageCover);
                            if (imageCover != null) {
                                id = R.id.imgTimeIcon;
                                ImageView imgTimeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.imgTimeIcon);
                                if (imgTimeIcon != null) {
                                    id = R.id.main;
                                    ImageView main = (ImageView) ViewFinder.findChildViewById(view, R.id.main);
                                    if (main != null) {
                                        // The root is cast to CoordinatorLayout, so a layout with
                                        // a different root type throws ClassCastException here.
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        id = R.id.viewDivider;
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.viewDivider) != null) {
                                            binding = new FragmentHomeBinding(root, calendarView, cardCover, ibImagePicker,
                                                    ibSelectTheme, imageCover, imgTimeIcon, main, root);

                                            FragmentActivity activity = requireActivity();
                                            ViewModelFactory factory = viewModelFactory;
                                            // viewModelFactory must have been assigned before
                                            // onCreateView, otherwise this null check throws.
                                            Intrinsics.checkNotNullParameter(factory, "factory");
                                            // Using the activity's store rather than the
                                            // fragment's means every fragment of that activity
                                            // that asks with this key gets the same MainViewModel
                                            // instance.
                                            ViewModelStore store = activity.getViewModelStore();
                                            ViewModelStoreOwner extras = activity;
                                            Intrinsics.checkNotNullParameter(store, "store");
                                            ViewModelProvider provider = new ViewModelProvider(store, factory);
                                            Class modelClass = MainViewModel.class;
                                            // getCanonicalName is null for local and anonymous
                                            // classes, which is why that case is rejected before
                                            // the key is built.
                                            String className = modelClass.getCanonicalName();
                                            if (className == null) {
                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                            }
                                            // The key is the default-key prefix plus the class
                                            // name, the same form ViewModelProvider.get(Class)
                                            // uses, so it matches a view model fetched that way.
                                            viewModel = (MainViewModel) provider.get(
                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);

                                            binding.ibImagePicker.setOnClickListener(new HomeClickListener(this, 1));

                                            binding.ibSelectTheme.setOnClickListener(new HomeClickListener(this, 2));

                                            // Runs after viewModel is set because it reads
                                            // viewModel.currentMonth; it also reads STANDARD_COLOR
                                            // before applyThemeColors stores the current accent
                                            // under that key.
                                            setupCalendar();

                                            applyThemeColors();

                                            binding.imgTimeIcon.setOnTouchListener(new HomeTabTouchListener(this, 0));

                                            binding.rootLayout.setOnTouchListener(new HomeTabTouchListener(this, 1));

                                            binding.cardCover.setOnTouchListener(new HomeTabTouchListener(this, 2));

                                            binding.imgTimeIcon.setOnClickListener(new HomeClickListener(this, 0));
                                            // Reached only when every lookup above returned a
                                            // view.
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final void setupCalendar() {
        // The adapter gets its colors, start weekday and lunar flag from the steps below before it
        // is attached to the pager.
        calendarAdapter = new CalendarPagerAdapter(0, this);

        calendarPager = binding.calendarView;

        AppSettings.getInstance();
        Context standardContext = getContext();
        new PreferenceStore(standardContext);
        // Each of the three colors falls back to a color of the first catalog theme when
        // PreferenceStore.preferences is null after constructing a PreferenceStore, and to that
        // same default when the key is absent.
        int standardDefault = ((Theme) ThemeCatalog.getThemes().get(0)).accentColor;
        SharedPreferences standardPrefs = PreferenceStore.preferences;
        calendarAdapter.standardColor = standardPrefs != null ? standardPrefs.getInt("STANDARD_COLOR", standardDefault) : standardDefault;

        AppSettings.getInstance();
        Context primaryContext = getContext();
        new PreferenceStore(primaryContext);
        int primaryDefault = ((Theme) ThemeCatalog.getThemes().get(0)).buttonFillColor;
        SharedPreferences primaryPrefs = PreferenceStore.preferences;
        calendarAdapter.primaryColor = primaryPrefs != null ? primaryPrefs.getInt("CALENDAR_PRIMARY_COLOR", primaryDefault) : primaryDefault;

        Context todayContext = getContext();
        new PreferenceStore(todayContext);
        int todayDefault = ((Theme) ThemeCatalog.getThemes().get(0)).buttonTextColor;
        SharedPreferences todayPrefs = PreferenceStore.preferences;
        calendarAdapter.todayColor = todayPrefs != null ? todayPrefs.getInt("TODAY_COLOR", todayDefault) : todayDefault;

        // AppSettings gives the first weekday as an int for DayOfWeek.of, which accepts 1 (Monday)
        // to 7 (Sunday) and throws on any other value.
        calendarAdapter.startDayOfWeek = DayOfWeek.of(AppSettings.getInstance().getFirstDayOfWeek(getContext()));
        calendarAdapter.isLunar = false;

        // Swiping is disabled, so pages change only through setCurrentItem calls.
        calendarPager.setUserInputEnabled(false);

        calendarPager.setAdapter(calendarAdapter);

        YearMonth currentMonth = YearMonth.now();

        // Positive when the view model's month is after the current month; with the view model two
        // months earlier, monthDiff is -2 and the pager opens at item 1073741821 without
        // animation, while Math.toIntExact throws only if the sum leaves the int range.
        long monthDiff = ChronoUnit.MONTHS.between(currentMonth, (Temporal) viewModel.currentMonth.getValue());

        // Pages are centered around the middle of the int range so both directions can be scrolled
        calendarPager.setCurrentItem(Math.toIntExact(monthDiff + 1073741823L), false);

        calendarPager.registerOnPageChangeCallback(new PageChangeCallback(2, this));
    }

    public final void applyThemeColors() {
        // themeProvider must be assigned before this runs.
        currentTheme = themeProvider.loadSavedTheme();
        AppSettings.getInstance().applyTheme(getContext());
        AppSettings.getInstance();
        Context context = getContext();
        int accentColor = currentTheme.accentColor;
        new PreferenceStore(context);
        // The loaded theme's accent is saved as STANDARD_COLOR, the key setupCalendar reads for
        // calendarAdapter.standardColor.
        PreferenceStore.saveInt(accentColor, "STANDARD_COLOR");
        binding.ibSelectTheme.setColorFilter(currentTheme.accentColor);
        binding.ibImagePicker.setColorFilter(currentTheme.accentColor);
        // new Handler() binds to the calling thread's Looper, so DelayedRunnable runs after the
        // current message finishes rather than inline.
        new Handler().post(new DelayedRunnable(17, this));
    }
}
