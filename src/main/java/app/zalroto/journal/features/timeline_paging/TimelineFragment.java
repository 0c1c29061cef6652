/*
 * Sets up and drives a screen made of a vertical agenda list, a horizontal pinned list, a paged
 * month calendar, a second calendar view with month and year listeners, a search and filter panel,
 * and a bottom sheet of action rows. onCreateView finds every required view by ID and stops at the
 * first one that is absent. It then packs the views into binding objects, resolves four view
 * models from the host activity's store, and connects adapters, listeners and LiveData observers
 * that all call back into this fragment. clearAgendaItems, getSortedAgendaItems and
 * updateAgendaDragging rely on the fields that onCreateView fills, so they must run after it.
 * requestReminderPermissions works on its own and asks for at most one missing capability per
 * call.
 */
package app.zalroto.journal.features.timeline_paging;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.journal.binding.MainScreenBinding;
import app.journal.binding.MultiLayoutBinding;
import app.journal.main.MainViewModel;
import app.journal.main.PinnedJournalAdapter;
import app.journal.support.AppSettings;
import app.journal.timeline.SortKeyExtractor;
import app.journal.timeline2.AppBarOffsetListener;
import app.journal.timeline2.TimelineAdapter;
import app.journal.timeline2.TimelineCallback;
import app.journal.timeline2.TimelineCheckedListener;
import app.journal.timeline2.TimelineClickListener;
import app.journal.timeline2.TimelineLongClickListener;
import app.journal.timeline2.TimelineObserver;
import app.journal.timeline2.TimelineRunnable;
import app.journal.timeline2.TimelineTouchListener;
import app.journal.timeline2.TimelineViewModel;
import app.links.ui.FilterState;
import app.zalroto.journal.R;
import app.support.Injector;
import app.factory.ViewModelFactory;
import app.timeline.DetailViewModel;
import app.timeline.ElapsedTimeViewModel;
import app.ui.base.ScreenFragment;
import app.work.CalendarPanelBinding;
import app.work.ViewFinder;

import app.sync2.PreferenceStore;

import helpers.TimelineHelper;

import hosts.HostActivity;

import providers.FooterProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import results.ResultLauncher;

import fonts.FontLoader;

import viewmodels.ModelProvider;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import widget.AttachmentBinding;
import overlay.ProgressOverlay;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import models.ModelExtras;

import paging.PageChangeCallback;

import holders.BottomTagBinding;

import lists.PendingListsHolder;

import listeners.SheetStateListener;

import compat.InsetsCompat;
import compat.ViewTagStore;

import theme.ThemeCatalog;

import themepicker.CalendarPagerAdapter;
import themepicker.SectionCallbackHolder;

import app.pending.PendingAction;

import tag.SearchQueryListener;

import androidx.recyclerview.widget.ItemTouchHelper;

import library.TypedDelegate;

import adapters.MultiLayoutAdapter;

import contracts.ResultCallback;

import app.util.DateUtils;

import checks.Preconditions;

import reflect.KClassRef;

import filters.TimelineFilter;

/**
 * The public fields hold what onCreateView builds. Every listener, observer, page callback and
 * runnable created there gets this fragment as a constructor argument, except the long-click
 * listener and the pinned-list section callback. Instance fields start null, and none of the
 * methods below check them, so any of those methods called before onCreateView succeeds ends in a
 * NullPointerException.
 */
public class TimelineFragment extends app.ui.base.ScreenBridge<MainScreenBinding> {
    public LocalDateTime currentDateTime;
    /**
     * ItemTouchHelper that onCreateView builds around a MultiLayoutAdapter callback and attaches
     * to the agenda list right away. updateAgendaDragging later detaches it by attaching it to
     * null, or reattaches it to the list. This one instance therefore decides whether touch moves
     * on agenda rows reach the callback.
     */
    public ItemTouchHelper agendaAttacher;
    /**
     * Taken from the host activity's ViewModelStore rather than one owned by this fragment. It
     * therefore keeps state such as its loading flag when this view is destroyed and created
     * again. Its filter LiveData must hold a non-null TimelineFilter whenever updateAgendaDragging
     * runs.
     */
    public TimelineViewModel timelineViewModel;
    /**
     * Agenda adapter created in onCreateView. Its selectedItemsData starts as a LiveData holding
     * an empty ArrayList. getSortedAgendaItems reads that list, and clearAgendaItems replaces the
     * rows through setItems.
     */
    public TimelineAdapter agendaAdapter;
    public PendingAction pendingAction = null;
    public boolean isActive = true;
    /**
     * Delay in milliseconds shared by TimelineRunnable 0 and TimelineRunnable 1 at the end of
     * onCreateView. Runnable 0 is posted first with the same delay, so its due time is not later
     * than runnable 1's, and the Handler runs it first.
     */
    public final int initialDelayMs = 70;
    /**
     * Delay in milliseconds for TimelineRunnable 2, the last runnable posted in onCreateView. At
     * 140 ms it is twice initialDelayMs, so on an unblocked thread it comes due after the other
     * two runnables.
     */
    public final int calendarDelayMs = 140;
    /**
     * Created once in the constructor and final, so one helper instance serves every view this
     * fragment instance creates.
     */
    public final TimelineHelper timelineHelper;
    public static final int DEFAULT_OFFSET = 0;
    /** The same constant under the name DialogClickListener reads. */
    public static final int DEFAULT = DEFAULT_OFFSET;
    /**
     * Assigned as the last step of a successful onCreateView, so it stays null if any view lookup
     * or cast there throws.
     */
    public ProgressOverlay progressOverlay;
    /**
     * ElapsedTimeViewModel resolved from the host's store under the default-key format for its
     * class. It is the third of the four models resolved in onCreateView.
     */
    public ElapsedTimeViewModel journalViewModel;
    /**
     * Month pager adapter. Its standard color, primary color, lunar flag and first weekday are all
     * set in onCreateView before it is handed to calendarPager.
     */
    public CalendarPagerAdapter calendarAdapter;
    /**
     * ViewPager2 from the calendar panel. It opens at page 1073741823 plus the number of months
     * from the current month to calendarViewModel.currentMonth, and a PageChangeCallback on this
     * fragment is registered only after that first jump.
     */
    public ViewPager2 calendarPager;
    /**
     * DetailViewModel taken from the host's store, the last of the four models onCreateView
     * resolves.
     */
    public DetailViewModel tagViewModel;
    /**
     * Assigned only after every required lookup has passed, and built from views that each passed
     * a null check. Until onCreateView succeeds the field itself is null, and every later method
     * that touches views goes through it.
     */
    public MainScreenBinding binding2;
    /**
     * Copy of the SHOW_YEAR_CALENDAR preference taken in onCreateView. It is false when the key
     * was never stored and when PreferenceStore.preferences is null.
     */
    public boolean showYearCalendar;
    public boolean pendingRefresh;
    /**
     * MainViewModel whose currentMonth sets the calendar pager's first page. onCreateView reads
     * currentMonth.getValue() directly, so that LiveData must already hold a month when the view
     * is created.
     */
    public MainViewModel calendarViewModel;
    /**
     * Sheet behavior taken from the bottom card, buttonSet1 of the ThemeCatalog.
     * BottomSheetBehavior.from throws IllegalArgumentException when the card's layout params carry
     * no BottomSheetBehavior. A SheetStateListener on this fragment is added to it once all button
     * listeners are set.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Vertical, non-reversed layout manager of the agenda list, kept in this field as well as on
     * the list itself.
     */
    public LinearLayoutManager agendaLayoutManager;
    /**
     * Final and built in the constructor, so it exists before any view is created.
     * requestReminderPermissions launches it with the POST_NOTIFICATIONS permission string.
     */
    public final ResultLauncher notificationPermissionLauncher;

    /**
     * FirebaseAnalytics.getInstance returns one shared instance per app process; onCreateView
     * stores it here for each view it creates.
     */
    public FirebaseAnalytics analytics;

    public TimelineFragment() {
        // Both final fields are assigned here, once per fragment instance. The launcher combines a
        // FooterProvider and a ResultCallback, each built with a fixed integer argument. Neither
        // field depends on a view, so both survive view recreation unchanged.
        ResultCallback resultCallback = new ResultCallback(0);
        this.notificationPermissionLauncher = P(new FooterProvider(16), resultCallback);
        this.timelineHelper = new TimelineHelper();
    }

    /**
     * Builds the view tree and wires it up. Each required view is found by ID in nesting order.
     * The first one that is absent aborts creation with a NullPointerException naming its
     * resource, e.g. "Missing required view with ID: app.zalroto.journal:id/rvAgenda". Only after
     * every lookup succeeds does it set binding2, resolve four view models, attach adapters,
     * listeners and LiveData observers, and post three delayed runnables.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The false argument inflates without attaching to viewGroup; the caller attaches the
        // returned root. Passing viewGroup still lets the inflater generate layout params for the
        // root that suit that parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_timeline, viewGroup, false);
        // missingId always holds the ID of the top-level lookup about to run. When a lookup
        // returns null, the nested ifs fall through to a throw that reads this variable, so the
        // message names the view that failed and nothing after it is looked up. Example: if cover
        // is absent, missingId is R.id.cover at that moment, and the throw after the layout_panel
        // block reports it.
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(inflate, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.bottom;
            // The bottom view is kept as a plain View first because its ten child rows are
            // searched inside it rather than inside the whole inflated tree.
            View bottomView = ViewFinder.findView(inflate, R.id.bottom);
            if (bottomView != null) {
                // This cast runs before any child check. A bottom view that is not a CardView
                // throws ClassCastException here instead of the absent-view message.
                CardView themes = (CardView) bottomView;
                // bottomMissingId does for the bottom card's children what missingId does for
                // top-level views. Its throw resolves the name through bottomView's resources.
                int bottomMissingId = R.id.fbChangeHour;
                LinearLayout fbChangeHour = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbChangeHour);
                if (fbChangeHour != null) {
                    bottomMissingId = R.id.fbClearSelect;
                    LinearLayout fbClearSelect = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbClearSelect);
                    if (fbClearSelect != null) {
                        bottomMissingId = R.id.fbCopy;
                        LinearLayout fbCopy = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbCopy);
                        if (fbCopy != null) {
                            bottomMissingId = R.id.fbDelete;
                            LinearLayout fbDelete = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbDelete);
                            if (fbDelete != null) {
                                bottomMissingId = R.id.fbMoveAnotherDay;
                                LinearLayout fbMoveAnotherDay = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbMoveAnotherDay);
                                if (fbMoveAnotherDay != null) {
                                    bottomMissingId = R.id.fbPinned;
                                    LinearLayout fbPinned = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbPinned);
                                    if (fbPinned != null) {
                                        bottomMissingId = R.id.fbSchedule;
                                        LinearLayout fbSchedule = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbSchedule);
                                        if (fbSchedule != null) {
                                            bottomMissingId = R.id.fbShare;
                                            LinearLayout fbShare = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbShare);
                                            if (fbShare != null) {
                                                // For fbStyle and fbTag the failing ID is not
                                                // recorded ahead of the lookup. It is set
                                                // afterwards, in the else branches at the end of
                                                // this chain, so the throw still names the right
                                                // view.
                                                LinearLayout fbStyle = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbStyle);
                                                if (fbStyle != null) {
                                                    LinearLayout fbTag = (LinearLayout) ViewFinder.findView(bottomView, R.id.fbTag);
                                                    if (fbTag != null) {
                                                        // ThemeCatalog bundles the bottom card and its ten
                                                        // action rows. The themes and buttonSet1 fields both
                                                        // refer to the card itself, and the sheet behavior
                                                        // is later taken from buttonSet1.
                                                        ThemeCatalog themePackBinding = new ThemeCatalog();
                                                        themePackBinding.themes = themes;
                                                        themePackBinding.buttonSet1 = themes;
                                                        themePackBinding.buttonSet2 = fbChangeHour;
                                                        themePackBinding.buttonSet3 = fbClearSelect;
                                                        themePackBinding.buttonSet4 = fbCopy;
                                                        themePackBinding.buttonSet5 = fbDelete;
                                                        themePackBinding.buttonSet6 = fbMoveAnotherDay;
                                                        themePackBinding.buttonSet7 = fbPinned;
                                                        themePackBinding.buttonSet8 = fbSchedule;
                                                        themePackBinding.buttonSet9 = fbShare;
                                                        themePackBinding.buttonSet10 = fbStyle;
                                                        themePackBinding.buttonSet11 = fbTag;
                                                        missingId = R.id.bottomSheetView;
                                                        ConstraintLayout bottomSheetView = (ConstraintLayout) ViewFinder.findView(inflate, R.id.bottomSheetView);
                                                        if (bottomSheetView != null) {
                                                            missingId = R.id.cardCover;
                                                            CardView card = (CardView) ViewFinder.findView(inflate, R.id.cardCover);
                                                            if (card != null) {
                                                                missingId = R.id.collapseLayout;
                                                                // collapseLayout, and coordinatorLayout2 a few steps
                                                                // further on, only have to be present. No reference
                                                                // to either is kept.
                                                                if (((CollapsingToolbarLayout) ViewFinder.findView(inflate, R.id.collapseLayout)) != null) {
                                                                    missingId = R.id.constraintCard;
                                                                    ConstraintLayout con_cvTop = (ConstraintLayout) ViewFinder.findView(inflate, R.id.constraintCard);
                                                                    if (con_cvTop != null) {
                                                                        // The inflated root itself is cast to
                                                                        // ConstraintLayout and later becomes the first
                                                                        // argument of MainScreenBinding. A root of any other
                                                                        // type throws ClassCastException here, even though
                                                                        // every lookup before it passed.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        missingId = R.id.coordinatorLayout2;
                                                                        if (((CoordinatorLayout) ViewFinder.findView(inflate, R.id.coordinatorLayout2)) != null) {
                                                                            missingId = R.id.cover;
                                                                            ImageView imgCover = (ImageView) ViewFinder.findView(inflate, R.id.cover);
                                                                            if (imgCover != null) {
                                                                                missingId = R.id.ibChangeMode;
                                                                                ImageButton ibChangeMode = (ImageButton) ViewFinder.findView(inflate, R.id.ibChangeMode);
                                                                                if (ibChangeMode != null) {
                                                                                    missingId = R.id.ibDataManagement;
                                                                                    ImageButton ibDataManagement = (ImageButton) ViewFinder.findView(inflate, R.id.ibDataManagement);
                                                                                    if (ibDataManagement != null) {
                                                                                        missingId = R.id.ibPinned;
                                                                                        ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.ibPinned);
                                                                                        if (imageView != null) {
                                                                                            missingId = R.id.ibSelectThemeColor;
                                                                                            ImageButton btnSelectColor = (ImageButton) ViewFinder.findView(inflate, R.id.ibSelectThemeColor);
                                                                                            if (btnSelectColor != null) {
                                                                                                missingId = R.id.ibSetting;
                                                                                                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.ibSetting);
                                                                                                if (imageView2 != null) {
                                                                                                    missingId = R.id.imgTimeIcon;
                                                                                                    ImageView imgTimeIcon = (ImageView) ViewFinder.findView(inflate, R.id.imgTimeIcon);
                                                                                                    if (imgTimeIcon != null) {
                                                                                                        missingId = R.id.layout_panel;
                                                                                                        View doKa = ViewFinder.findView(inflate, R.id.layout_panel);
                                                                                                        if (doKa != null) {
                                                                                                            // The lookups under layout_panel search only that
                                                                                                            // panel. panelMissingId names the panel's direct
                                                                                                            // children, and the throws for those children
                                                                                                            // resolve names through the panel's own resources.
                                                                                                            int panelMissingId = R.id.calendarView;
                                                                                                            ViewPager2 pagerCalendar = (ViewPager2) ViewFinder.findView(doKa, R.id.calendarView);
                                                                                                            if (pagerCalendar != null) {
                                                                                                                panelMissingId = R.id.lnCalendar;
                                                                                                                LinearLayout lnPager = (LinearLayout) ViewFinder.findView(doKa, R.id.lnCalendar);
                                                                                                                if (lnPager != null) {
                                                                                                                    panelMissingId = R.id.panel_all_note;
                                                                                                                    View panelAllNote = ViewFinder.findView(doKa, R.id.panel_all_note);
                                                                                                                    if (panelAllNote != null) {
                                                                                                                        // Each sub-panel has its own ID variable:
                                                                                                                        // allNoteMissingId, quickMissingId, searchMissingId
                                                                                                                        // and timeLineMissingId. A failure inside a
                                                                                                                        // sub-panel names the child, while panelMissingId
                                                                                                                        // still names the sub-panel when the sub-panel
                                                                                                                        // itself is absent.
                                                                                                                        int allNoteMissingId = R.id.btnNewest;
                                                                                                                        Button btnNewest = (Button) ViewFinder.findView(panelAllNote, R.id.btnNewest);
                                                                                                                        if (btnNewest != null) {
                                                                                                                            allNoteMissingId = R.id.btnOldest;
                                                                                                                            Button btnOldest = (Button) ViewFinder.findView(panelAllNote, R.id.btnOldest);
                                                                                                                            if (btnOldest != null) {
                                                                                                                                allNoteMissingId = R.id.btnTag;
                                                                                                                                Button btnTag = (Button) ViewFinder.findView(panelAllNote, R.id.btnTag);
                                                                                                                                if (btnTag != null) {
                                                                                                                                    // Each sub-panel root is cast to ConstraintLayout
                                                                                                                                    // only after its children were found. A sub-panel of
                                                                                                                                    // another type passes every lookup and then throws
                                                                                                                                    // ClassCastException here.
                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) panelAllNote;
                                                                                                                                    // AttachmentBinding receives the all-note panel
                                                                                                                                    // root, its three buttons in lookup order and a
                                                                                                                                    // fixed integer. Later listener wiring reaches
                                                                                                                                    // btnTag and btnOldest through this binding.
                                                                                                                                    AttachmentBinding attachmentBinding = new AttachmentBinding(constraintLayout2, btnNewest, btnOldest, btnTag, 13);
                                                                                                                                    panelMissingId = R.id.panelQuick;
                                                                                                                                    View panelQuick = ViewFinder.findView(doKa, R.id.panelQuick);
                                                                                                                                    if (panelQuick != null) {
                                                                                                                                        int quickMissingId = R.id.btnLastQuick;
                                                                                                                                        Button btnLastQuick = (Button) ViewFinder.findView(panelQuick, R.id.btnLastQuick);
                                                                                                                                        if (btnLastQuick != null) {
                                                                                                                                            quickMissingId = R.id.btnNextQuick;
                                                                                                                                            Button btnNextQuick = (Button) ViewFinder.findView(panelQuick, R.id.btnNextQuick);
                                                                                                                                            if (btnNextQuick != null) {
                                                                                                                                                quickMissingId = R.id.btnQuickToday;
                                                                                                                                                Button btnQuickToday = (Button) ViewFinder.findView(panelQuick, R.id.btnQuickToday);
                                                                                                                                                if (btnQuickToday != null) {
                                                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) panelQuick;
                                                                                                                                                    // The quick panel root is passed twice, as the first
                                                                                                                                                    // and as the last constructor argument, with the
                                                                                                                                                    // three quick buttons between them.
                                                                                                                                                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(constraintLayout3, btnLastQuick, btnNextQuick, btnQuickToday, constraintLayout3);
                                                                                                                                                    panelMissingId = R.id.panelSearch;
                                                                                                                                                    View panelSearch = ViewFinder.findView(doKa, R.id.panelSearch);
                                                                                                                                                    if (panelSearch != null) {
                                                                                                                                                        ConstraintLayout root = (ConstraintLayout) panelSearch;
                                                                                                                                                        // The search panel root is cast before its children
                                                                                                                                                        // are searched, unlike the other sub-panels, so a
                                                                                                                                                        // search panel of another type fails with
                                                                                                                                                        // ClassCastException before any child lookup.
                                                                                                                                                        int searchMissingId = R.id.rbAll;
                                                                                                                                                        RadioButton rbAll = (RadioButton) ViewFinder.findView(panelSearch, R.id.rbAll);
                                                                                                                                                        if (rbAll != null) {
                                                                                                                                                            searchMissingId = R.id.rbSearch;
                                                                                                                                                            RadioGroup rbSearch = (RadioGroup) ViewFinder.findView(panelSearch, R.id.rbSearch);
                                                                                                                                                            if (rbSearch != null) {
                                                                                                                                                                searchMissingId = R.id.rbTag;
                                                                                                                                                                RadioButton rbTag = (RadioButton) ViewFinder.findView(panelSearch, R.id.rbTag);
                                                                                                                                                                if (rbTag != null) {
                                                                                                                                                                    searchMissingId = R.id.search_view_quick;
                                                                                                                                                                    SearchView searchViewQuick = (SearchView) ViewFinder.findView(panelSearch, R.id.search_view_quick);
                                                                                                                                                                    if (searchViewQuick != null) {
                                                                                                                                                                        searchMissingId = R.id.tvThisJournal;
                                                                                                                                                                        TextView tvThisJournal = (TextView) ViewFinder.findView(panelSearch, R.id.tvThisJournal);
                                                                                                                                                                        if (tvThisJournal != null) {
                                                                                                                                                                            // BottomTagBinding receives the search panel root in
                                                                                                                                                                            // its first two slots. These are followed by rbAll,
                                                                                                                                                                            // the rbSearch RadioGroup, rbTag, the SearchView,
                                                                                                                                                                            // tvThisJournal and a fixed integer.
                                                                                                                                                                            BottomTagBinding bottomTagBinding = new BottomTagBinding(root, root, rbAll, rbSearch, rbTag, searchViewQuick, tvThisJournal, 5);
                                                                                                                                                                            panelMissingId = R.id.panel_time_line;
                                                                                                                                                                            View panelIncTime = ViewFinder.findView(doKa, R.id.panel_time_line);
                                                                                                                                                                            if (panelIncTime != null) {
                                                                                                                                                                                int timeLineMissingId = R.id.btnBackTimeline;
                                                                                                                                                                                Button btnBackTimeline = (Button) ViewFinder.findView(panelIncTime, R.id.btnBackTimeline);
                                                                                                                                                                                if (btnBackTimeline != null) {
                                                                                                                                                                                    timeLineMissingId = R.id.btnNextTimeline;
                                                                                                                                                                                    Button btnNextTimeline = (Button) ViewFinder.findView(panelIncTime, R.id.btnNextTimeline);
                                                                                                                                                                                    if (btnNextTimeline != null) {
                                                                                                                                                                                        timeLineMissingId = R.id.btnTimelineTag;
                                                                                                                                                                                        TextView tvTagTimeline = (TextView) ViewFinder.findView(panelIncTime, R.id.btnTimelineTag);
                                                                                                                                                                                        if (tvTagTimeline != null) {
                                                                                                                                                                                            timeLineMissingId = R.id.btnTimelineToday;
                                                                                                                                                                                            Button btnTimelineToday = (Button) ViewFinder.findView(panelIncTime, R.id.btnTimelineToday);
                                                                                                                                                                                            if (btnTimelineToday != null) {
                                                                                                                                                                                                timeLineMissingId = R.id.cvToday;
                                                                                                                                                                                                LinearLayout cvToDay = (LinearLayout) ViewFinder.findView(panelIncTime, R.id.cvToday);
                                                                                                                                                                                                if (cvToDay != null) {
                                                                                                                                                                                                    timeLineMissingId = R.id.tvDay;
                                                                                                                                                                                                    TextView tvDay = (TextView) ViewFinder.findView(panelIncTime, R.id.tvDay);
                                                                                                                                                                                                    if (tvDay != null) {
                                                                                                                                                                                                        timeLineMissingId = R.id.tvWeekDay;
                                                                                                                                                                                                        TextView txtWeekDay = (TextView) ViewFinder.findView(panelIncTime, R.id.tvWeekDay);
                                                                                                                                                                                                        if (txtWeekDay != null) {
                                                                                                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) panelIncTime;
                                                                                                                                                                                                            // The time-line panel binding receives the panel
                                                                                                                                                                                                            // root, its seven children in lookup order and a
                                                                                                                                                                                                            // fixed integer. Later code attaches click listeners
                                                                                                                                                                                                            // to four of its fields.
                                                                                                                                                                                                            b_2 timePanelBinding = new b_2(constraintLayout4, btnBackTimeline, btnNextTimeline, tvTagTimeline, btnTimelineToday, cvToDay, tvDay, txtWeekDay, 4);
                                                                                                                                                                                                            panelMissingId = R.id.tvCurrentYear;
                                                                                                                                                                                                            TextView tvCurrentYear = (TextView) ViewFinder.findView(doKa, R.id.tvCurrentYear);
                                                                                                                                                                                                            if (tvCurrentYear != null) {
                                                                                                                                                                                                                panelMissingId = R.id.yearCalendar;
                                                                                                                                                                                                                ZalroToCalendar yearCalendar = (ZalroToCalendar) ViewFinder.findView(doKa, R.id.yearCalendar);
                                                                                                                                                                                                                if (yearCalendar != null) {
                                                                                                                                                                                                                    // CalendarPanelBinding is filled field by field with
                                                                                                                                                                                                                    // the panel root, the pager, the calendar row, the
                                                                                                                                                                                                                    // four sub-panel bindings, the year label and the
                                                                                                                                                                                                                    // calendar view. MainScreenBinding then receives it
                                                                                                                                                                                                                    // whole.
                                                                                                                                                                                                                    CalendarPanelBinding calendarPanelBinding = new CalendarPanelBinding();
                                                                                                                                                                                                                    calendarPanelBinding.root = (ConstraintLayout) doKa;
                                                                                                                                                                                                                    calendarPanelBinding.pager = pagerCalendar;
                                                                                                                                                                                                                    calendarPanelBinding.lnCalendar = lnPager;
                                                                                                                                                                                                                    calendarPanelBinding.panelAllNote = attachmentBinding;
                                                                                                                                                                                                                    calendarPanelBinding.panelQuick = multiLayoutBinding;
                                                                                                                                                                                                                    calendarPanelBinding.panelSearch = bottomTagBinding;
                                                                                                                                                                                                                    calendarPanelBinding.panelTimeLine = timePanelBinding;
                                                                                                                                                                                                                    calendarPanelBinding.tvCurrentYear = tvCurrentYear;
                                                                                                                                                                                                                    calendarPanelBinding.yearCalendar = yearCalendar;
                                                                                                                                                                                                                    // The last three lookups, rvAgenda, rvPin and
                                                                                                                                                                                                                    // tvDayOnTop, are back at the top level, so they
                                                                                                                                                                                                                    // report failures through missingId again.
                                                                                                                                                                                                                    missingId = R.id.rvAgenda;
                                                                                                                                                                                                                    RecyclerView rvAgenda = (RecyclerView) ViewFinder.findView(inflate, R.id.rvAgenda);
                                                                                                                                                                                                                    if (rvAgenda != null) {
                                                                                                                                                                                                                        missingId = R.id.rvPin;
                                                                                                                                                                                                                        RecyclerView rvPin = (RecyclerView) ViewFinder.findView(inflate, R.id.rvPin);
                                                                                                                                                                                                                        if (rvPin != null) {
                                                                                                                                                                                                                            missingId = R.id.tvDayOnTop;
                                                                                                                                                                                                                            TextView tvDayOnTop = (TextView) ViewFinder.findView(inflate, R.id.tvDayOnTop);
                                                                                                                                                                                                                            if (tvDayOnTop != null) {
                                                                                                                                                                                                                                ThemeCatalog themePackBinding2 = themePackBinding;
                                                                                                                                                                                                                                // Every lookup has passed at this point. binding2 is
                                                                                                                                                                                                                                // assigned only now, so a failed lookup never leaves
                                                                                                                                                                                                                                // a partly built binding in the field.
                                                                                                                                                                                                                                this.binding2 = new MainScreenBinding(constraintLayout, appBarLayout, themePackBinding2, bottomSheetView, card, con_cvTop, imgCover, ibChangeMode, ibDataManagement, imageView, btnSelectColor, imageView2, imgTimeIcon, calendarPanelBinding, rvAgenda, rvPin, tvDayOnTop);
                                                                                                                                                                                                                                // The local themePackBinding2 is the same
                                                                                                                                                                                                                                // ThemeCatalog as themePackBinding, and its
                                                                                                                                                                                                                                // buttonSet1 is the bottom card found at the start.
                                                                                                                                                                                                                                BottomSheetBehavior behavior = BottomSheetBehavior.from((CardView) themePackBinding2.buttonSet1);
                                                                                                                                                                                                                                this.bottomSheetBehavior = behavior;
                                                                                                                                                                                                                                this.analytics = FirebaseAnalytics.getInstance(R());
                                                                                                                                                                                                                                HostActivity activity = Q();
                                                                                                                                                                                                                                // Each of the four model lookups repeats the same
                                                                                                                                                                                                                                // steps. It checks that the factory is non-null,
                                                                                                                                                                                                                                // takes the host's store and creation extras, checks
                                                                                                                                                                                                                                // that the store is non-null, wraps them in a
                                                                                                                                                                                                                                // ModelProvider, and gets the model under
                                                                                                                                                                                                                                // "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                                                                                                                                                                                // plus the class's qualified name.
                                                                                                                                                                                                                                ViewModelFactory factory = this.viewModelFactory;
                                                                                                                                                                                                                                Preconditions.checkNotNull("factory", factory);
                                                                                                                                                                                                                                // Because the store belongs to the host activity, a
                                                                                                                                                                                                                                // lookup with the same key on the same store returns
                                                                                                                                                                                                                                // the same instance. These models therefore outlive
                                                                                                                                                                                                                                // this view and are shared with any other code that
                                                                                                                                                                                                                                // uses that store and key.
                                                                                                                                                                                                                                ViewModelStore viewModelStore = activity.getStore();
                                                                                                                                                                                                                                ModelExtras defaultCreationExtras = activity.getCreationExtras();
                                                                                                                                                                                                                                Preconditions.checkNotNull("store", viewModelStore);
                                                                                                                                                                                                                                ModelProvider viewModelProvider = new ModelProvider(viewModelStore, factory, defaultCreationExtras);
                                                                                                                                                                                                                                KClassRef kClass = Preconditions.kotlinClass(MainViewModel.class);
                                                                                                                                                                                                                                String canonicalName = DateUtils.qualifiedName(kClass);
                                                                                                                                                                                                                                // A null qualified name aborts with
                                                                                                                                                                                                                                // IllegalArgumentException before the provider is
                                                                                                                                                                                                                                // asked for anything. The same guard repeats for
                                                                                                                                                                                                                                // each of the four model classes.
                                                                                                                                                                                                                                if (canonicalName == null) {
                                                                                                                                                                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                this.calendarViewModel = (MainViewModel) viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                                                                                                                                                                                                                                HostActivity activity2 = Q();
                                                                                                                                                                                                                                ViewModelFactory factory2 = this.viewModelFactory;
                                                                                                                                                                                                                                Preconditions.checkNotNull("factory", factory2);
                                                                                                                                                                                                                                ViewModelStore viewModelStore2 = activity2.getStore();
                                                                                                                                                                                                                                ModelExtras defaultCreationExtras2 = activity2.getCreationExtras();
                                                                                                                                                                                                                                Preconditions.checkNotNull("store", viewModelStore2);
                                                                                                                                                                                                                                ModelProvider viewModelProvider2 = new ModelProvider(viewModelStore2, factory2, defaultCreationExtras2);
                                                                                                                                                                                                                                KClassRef kClass2 = Preconditions.kotlinClass(TimelineViewModel.class);
                                                                                                                                                                                                                                String canonicalName2 = DateUtils.qualifiedName(kClass2);
                                                                                                                                                                                                                                if (canonicalName2 == null) {
                                                                                                                                                                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                this.timelineViewModel = (TimelineViewModel) viewModelProvider2.get(kClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2);
                                                                                                                                                                                                                                HostActivity activity3 = Q();
                                                                                                                                                                                                                                ViewModelFactory factory3 = this.viewModelFactory;
                                                                                                                                                                                                                                Preconditions.checkNotNull("factory", factory3);
                                                                                                                                                                                                                                ViewModelStore viewModelStore3 = activity3.getStore();
                                                                                                                                                                                                                                ModelExtras defaultCreationExtras3 = activity3.getCreationExtras();
                                                                                                                                                                                                                                Preconditions.checkNotNull("store", viewModelStore3);
                                                                                                                                                                                                                                ModelProvider viewModelProvider3 = new ModelProvider(viewModelStore3, factory3, defaultCreationExtras3);
                                                                                                                                                                                                                                KClassRef kClass3 = Preconditions.kotlinClass(ElapsedTimeViewModel.class);
                                                                                                                                                                                                                                String canonicalName3 = DateUtils.qualifiedName(kClass3);
                                                                                                                                                                                                                                if (canonicalName3 == null) {
                                                                                                                                                                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                this.journalViewModel = (ElapsedTimeViewModel) viewModelProvider3.get(kClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName3);
                                                                                                                                                                                                                                HostActivity activity4 = Q();
                                                                                                                                                                                                                                ViewModelFactory factory4 = this.viewModelFactory;
                                                                                                                                                                                                                                Preconditions.checkNotNull("factory", factory4);
                                                                                                                                                                                                                                ViewModelStore viewModelStore4 = activity4.getStore();
                                                                                                                                                                                                                                ModelExtras defaultCreationExtras4 = activity4.getCreationExtras();
                                                                                                                                                                                                                                Preconditions.checkNotNull("store", viewModelStore4);
                                                                                                                                                                                                                                ModelProvider viewModelProvider4 = new ModelProvider(viewModelStore4, factory4, defaultCreationExtras4);
                                                                                                                                                                                                                                KClassRef kClass4 = Preconditions.kotlinClass(DetailViewModel.class);
                                                                                                                                                                                                                                String canonicalName4 = DateUtils.qualifiedName(kClass4);
                                                                                                                                                                                                                                if (canonicalName4 == null) {
                                                                                                                                                                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // After this line all four view models are set.
                                                                                                                                                                                                                                // Every LiveData observer registered below uses
                                                                                                                                                                                                                                // getViewLifecycleOwner() as its owner.
                                                                                                                                                                                                                                this.tagViewModel = (DetailViewModel) viewModelProvider4.get(kClass4, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName4);
                                                                                                                                                                                                                                this.calendarViewModel.currentMonth.observe(getViewLifecycleOwner(), new TimelineObserver(this, 1));
                                                                                                                                                                                                                                // AppBarOffsetListener holds this fragment and
                                                                                                                                                                                                                                // receives every vertical offset change of the app
                                                                                                                                                                                                                                // bar.
                                                                                                                                                                                                                                this.binding2.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                                                                                                                                                                                                                                R();
                                                                                                                                                                                                                                // Orientation 1 is RecyclerView.VERTICAL, and false
                                                                                                                                                                                                                                // keeps items in normal rather than reversed order.
                                                                                                                                                                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(R(), 1, false);
                                                                                                                                                                                                                                this.agendaLayoutManager = linearLayoutManager;
                                                                                                                                                                                                                                this.binding2.list.setLayoutManager(linearLayoutManager);
                                                                                                                                                                                                                                Context context = R();
                                                                                                                                                                                                                                AppSettings appSettings = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context2 = R();
                                                                                                                                                                                                                                appSettings.getClass();
                                                                                                                                                                                                                                new PreferenceStore(context2);
                                                                                                                                                                                                                                // The stored HOUR_PATTERN string, with "H:mm" passed
                                                                                                                                                                                                                                // as the default argument, becomes the adapter's
                                                                                                                                                                                                                                // timeFormat.
                                                                                                                                                                                                                                String string = PreferenceStore.getString("HOUR_PATTERN", "H:mm");
                                                                                                                                                                                                                                // The adapter is configured field by field before
                                                                                                                                                                                                                                // setAdapter attaches it. It gets an empty selection
                                                                                                                                                                                                                                // LiveData, weekMonthMode off, the literal label
                                                                                                                                                                                                                                // "Today- ", the time pattern, the context, a Roboto
                                                                                                                                                                                                                                // Regular typeface and the primary color as
                                                                                                                                                                                                                                // highlightColor.
                                                                                                                                                                                                                                TimelineAdapter adapter = new TimelineAdapter();
                                                                                                                                                                                                                                ArrayList timeAgendas = new ArrayList();
                                                                                                                                                                                                                                // selectedItemsData starts with an empty list rather
                                                                                                                                                                                                                                // than null. getSortedAgendaItems can therefore
                                                                                                                                                                                                                                // stream it as soon as the view exists, and it
                                                                                                                                                                                                                                // returns an empty list until items are added.
                                                                                                                                                                                                                                adapter.selectedItemsData = new MutableLiveData(timeAgendas);
                                                                                                                                                                                                                                adapter.weekMonthMode = false;
                                                                                                                                                                                                                                adapter.todayLabel = "Today- ";
                                                                                                                                                                                                                                adapter.timeFormat = string;
                                                                                                                                                                                                                                adapter.context = context;
                                                                                                                                                                                                                                // FontLoader loads the bundled roboto_regular font
                                                                                                                                                                                                                                // resource. All agenda rows share this one typeface
                                                                                                                                                                                                                                // object through the adapter field.
                                                                                                                                                                                                                                adapter.typeface = FontLoader.load(context, R.font.roboto_regular);
                                                                                                                                                                                                                                AppSettings.getInstance().getClass();
                                                                                                                                                                                                                                adapter.highlightColor = AppSettings.getPrimaryColor(context);
                                                                                                                                                                                                                                this.agendaAdapter = adapter;
                                                                                                                                                                                                                                this.binding2.list.setAdapter(adapter);
                                                                                                                                                                                                                                // Six adapter hooks each get a TimelineCallback on
                                                                                                                                                                                                                                // this fragment, and only the integer argument tells
                                                                                                                                                                                                                                // them apart: 16, 6, 12, 13, 14 and 2. The pinned
                                                                                                                                                                                                                                // adapter and the calendar view later get
                                                                                                                                                                                                                                // TimelineCallbacks with 3, 0 and 1, so no integer
                                                                                                                                                                                                                                // is reused.
                                                                                                                                                                                                                                this.agendaAdapter.onImageClickListener = new TimelineCallback(this, 16);
                                                                                                                                                                                                                                this.agendaAdapter.onSecondaryClickListener = new TimelineCallback(this, 6);
                                                                                                                                                                                                                                this.agendaAdapter.onAddClickListener = new TimelineCallback(this, 12);
                                                                                                                                                                                                                                this.agendaAdapter.onTimeAgendaClickListener = new TimelineCallback(this, 13);
                                                                                                                                                                                                                                this.agendaAdapter.onItemClickListener = new TimelineCallback(this, 14);
                                                                                                                                                                                                                                this.agendaAdapter.onEventClickListener = new TimelineCallback(this, 2);
                                                                                                                                                                                                                                // TypedDelegate is built with this fragment and a
                                                                                                                                                                                                                                // fixed integer, and MultiLayoutAdapter receives it
                                                                                                                                                                                                                                // together with the six agenda row layouts.
                                                                                                                                                                                                                                TypedDelegate delegate = new TypedDelegate(27, this);
                                                                                                                                                                                                                                // MultiLayoutAdapter is passed to the
                                                                                                                                                                                                                                // ItemTouchHelper constructor, so it is the
                                                                                                                                                                                                                                // ItemTouchHelper.Callback that handles touch moves
                                                                                                                                                                                                                                // on agenda rows. Its layout array lists the empty,
                                                                                                                                                                                                                                // last-date, add, week-month, first-date and plain
                                                                                                                                                                                                                                // time-agenda row layouts.
                                                                                                                                                                                                                                MultiLayoutAdapter multiLayoutAdapter = new MultiLayoutAdapter(delegate, new int[]{R.layout.item_view_time_agenda_empty, R.layout.item_view_date_last_time_agenda, R.layout.item_view_time_agenda_add, R.layout.item_view_date_week_month, R.layout.item_view_date_first_time_agenda, R.layout.item_view_time_agenda}, 1);
                                                                                                                                                                                                                                // Attaching at once makes dragging available from
                                                                                                                                                                                                                                // the start. updateAgendaDragging later detaches or
                                                                                                                                                                                                                                // reattaches this helper as the query and filter
                                                                                                                                                                                                                                // change.
                                                                                                                                                                                                                                this.agendaAttacher = new ItemTouchHelper(multiLayoutAdapter);
                                                                                                                                                                                                                                this.agendaAttacher.attachToRecyclerView(this.binding2.list);
                                                                                                                                                                                                                                // The observer is registered on the adapter's
                                                                                                                                                                                                                                // LiveData right after it was created, so every
                                                                                                                                                                                                                                // change to the selected rows reaches
                                                                                                                                                                                                                                // TimelineObserver 9 on this fragment.
                                                                                                                                                                                                                                this.agendaAdapter.selectedItemsData.observe(getViewLifecycleOwner(), new TimelineObserver(this, 9));
                                                                                                                                                                                                                                this.binding2.backButton.setOnClickListener(new TimelineClickListener(this, 25));
                                                                                                                                                                                                                                AppSettings appSettings2 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context imageTimeLine = R();
                                                                                                                                                                                                                                appSettings2.getClass();
                                                                                                                                                                                                                                new PreferenceStore(imageTimeLine);
                                                                                                                                                                                                                                // The cover image comes from the TIME_IMAGE_COVER
                                                                                                                                                                                                                                // preference, with a bundled asset URI as the
                                                                                                                                                                                                                                // default argument. Glide.with(this) ties the
                                                                                                                                                                                                                                // request to this fragment's lifecycle, and
                                                                                                                                                                                                                                // centerCrop fills binding2.icon while cutting off
                                                                                                                                                                                                                                // overflow.
                                                                                                                                                                                                                                String timeImage = PreferenceStore.getString("TIME_IMAGE_COVER", "file:///android_asset/blueImg/cover8.jpg");
                                                                                                                                                                                                                                ((RequestBuilder) Glide.with(this).load(timeImage).centerCrop()).into(this.binding2.icon);
                                                                                                                                                                                                                                R();
                                                                                                                                                                                                                                // Orientation 0 is RecyclerView.HORIZONTAL, for the
                                                                                                                                                                                                                                // pinned list in binding2.secondaryList. Its adapter
                                                                                                                                                                                                                                // starts with an empty items list.
                                                                                                                                                                                                                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(R(), 0, false);
                                                                                                                                                                                                                                PinnedJournalAdapter pinnedJournalAdapter = new PinnedJournalAdapter();
                                                                                                                                                                                                                                pinnedJournalAdapter.items = new ArrayList();
                                                                                                                                                                                                                                this.binding2.secondaryList.setLayoutManager(linearLayoutManager2);
                                                                                                                                                                                                                                this.binding2.secondaryList.setAdapter(pinnedJournalAdapter);
                                                                                                                                                                                                                                // SectionCallbackHolder gets the pinned adapter
                                                                                                                                                                                                                                // itself rather than this fragment, so the past
                                                                                                                                                                                                                                // LiveData goes straight to the adapter. The
                                                                                                                                                                                                                                // upcoming LiveData, registered two lines on, goes
                                                                                                                                                                                                                                // to TimelineObserver 5 on this fragment instead.
                                                                                                                                                                                                                                PendingListsHolder.getInstance().past.observe(getViewLifecycleOwner(), new SectionCallbackHolder(11, pinnedJournalAdapter));
                                                                                                                                                                                                                                pinnedJournalAdapter.listener = new TimelineCallback(this, 3);
                                                                                                                                                                                                                                this.binding2.addButton.setOnClickListener(new TimelineClickListener(this, 24));
                                                                                                                                                                                                                                PendingListsHolder.getInstance().upcoming.observe(getViewLifecycleOwner(), new TimelineObserver(this, 5));
                                                                                                                                                                                                                                // TimelineLongClickListener is built with only an
                                                                                                                                                                                                                                // integer and no reference to this fragment, unlike
                                                                                                                                                                                                                                // every other listener on this screen.
                                                                                                                                                                                                                                this.binding2.addButton.setOnLongClickListener(new TimelineLongClickListener(0));
                                                                                                                                                                                                                                AppSettings appSettings3 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context3 = R();
                                                                                                                                                                                                                                appSettings3.getClass();
                                                                                                                                                                                                                                new PreferenceStore(context3);
                                                                                                                                                                                                                                SharedPreferences sharedPreferences = app.sync2.PreferenceStore.preferences;
                                                                                                                                                                                                                                // PreferenceStore.preferences is a static field that
                                                                                                                                                                                                                                // can be null, and then the flag falls back to
                                                                                                                                                                                                                                // false, just as when SHOW_YEAR_CALENDAR was never
                                                                                                                                                                                                                                // stored. The same read is repeated later to fill
                                                                                                                                                                                                                                // showYearCalendar.
                                                                                                                                                                                                                                boolean shouldShowYear = sharedPreferences == null ? false : sharedPreferences.getBoolean("SHOW_YEAR_CALENDAR", false);
                                                                                                                                                                                                                                ZalroToCalendar lunarCalendarView = (ZalroToCalendar) this.binding2.emptyState.yearCalendar;
                                                                                                                                                                                                                                AppSettings appSettings4 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context4 = R();
                                                                                                                                                                                                                                appSettings4.getClass();
                                                                                                                                                                                                                                // DayOfWeek.of accepts 1 for Monday through 7 for
                                                                                                                                                                                                                                // Sunday and throws DateTimeException outside that
                                                                                                                                                                                                                                // range. The stored first day of week must therefore
                                                                                                                                                                                                                                // be between 1 and 7; for example, 7 makes weeks
                                                                                                                                                                                                                                // start on Sunday.
                                                                                                                                                                                                                                DayOfWeek dayOfWeek = DayOfWeek.of(AppSettings.getFirstDayOfWeek(context4));
                                                                                                                                                                                                                                lunarCalendarView.setDayOfWeek(dayOfWeek);
                                                                                                                                                                                                                                ((ZalroToCalendar) this.binding2.emptyState.yearCalendar).setVisible(shouldShowYear);
                                                                                                                                                                                                                                ((ZalroToCalendar) this.binding2.emptyState.yearCalendar).setOnMonthSelectListener(new TimelineCallback(this, 0));
                                                                                                                                                                                                                                ((ZalroToCalendar) this.binding2.emptyState.yearCalendar).setOnYearClickListener(new TimelineCallback(this, 1));
                                                                                                                                                                                                                                // The click listeners are TimelineClickListener
                                                                                                                                                                                                                                // objects on this fragment, told apart by integer.
                                                                                                                                                                                                                                // Across onCreateView the integers 0 through 25 are
                                                                                                                                                                                                                                // each used exactly once, and the touch and
                                                                                                                                                                                                                                // checked-change listeners use 0 and 1.
                                                                                                                                                                                                                                this.binding2.cover.setOnClickListener(new TimelineClickListener(this, 0));
                                                                                                                                                                                                                                this.binding2.ibPinned.setOnClickListener(new TimelineClickListener(this, 7));
                                                                                                                                                                                                                                // ibPinned gets both a click and a touch listener.
                                                                                                                                                                                                                                // If TimelineTouchListener returns true from
                                                                                                                                                                                                                                // onTouch, the View consumes the event and the click
                                                                                                                                                                                                                                // listener does not fire.
                                                                                                                                                                                                                                this.binding2.ibPinned.setOnTouchListener(new TimelineTouchListener(this, 0));
                                                                                                                                                                                                                                this.binding2.card.setOnTouchListener(new TimelineTouchListener(this, 1));
                                                                                                                                                                                                                                this.binding2.menuButton.setOnClickListener(new TimelineClickListener(this, 8));
                                                                                                                                                                                                                                this.binding2.emptyIcon.setOnClickListener(new TimelineClickListener(this, 9));
                                                                                                                                                                                                                                ((TextView) this.binding2.emptyState.tvCurrentYear).setOnClickListener(new TimelineClickListener(this, 10));
                                                                                                                                                                                                                                ((Button) ((b_2) this.binding2.emptyState.panelTimeLine).x).setOnClickListener(new TimelineClickListener(this, 11));
                                                                                                                                                                                                                                ((LinearLayout) ((b_2) this.binding2.emptyState.panelTimeLine).y).setOnClickListener(new TimelineClickListener(this, 12));
                                                                                                                                                                                                                                ((Button) ((b_2) this.binding2.emptyState.panelTimeLine).v).setOnClickListener(new TimelineClickListener(this, 13));
                                                                                                                                                                                                                                ((Button) ((b_2) this.binding2.emptyState.panelTimeLine).u).setOnClickListener(new TimelineClickListener(this, 1));
                                                                                                                                                                                                                                ((Button) ((AttachmentBinding) this.binding2.emptyState.panelAllNote).btnTag).setOnClickListener(new TimelineClickListener(this, 2));
                                                                                                                                                                                                                                ((Button) ((AttachmentBinding) this.binding2.emptyState.panelAllNote).btnOldest).setOnClickListener(new TimelineClickListener(this, 3));
                                                                                                                                                                                                                                ((Button) ((MultiLayoutBinding) this.binding2.emptyState.panelQuick).extra).setOnClickListener(new TimelineClickListener(this, 4));
                                                                                                                                                                                                                                ((Button) ((MultiLayoutBinding) this.binding2.emptyState.panelQuick).counter).setOnClickListener(new TimelineClickListener(this, 5));
                                                                                                                                                                                                                                ((Button) ((MultiLayoutBinding) this.binding2.emptyState.panelQuick).detail).setOnClickListener(new TimelineClickListener(this, 6));
                                                                                                                                                                                                                                ((RadioButton) ((BottomTagBinding) this.binding2.emptyState.panelSearch).rbAll).setOnCheckedChangeListener(new TimelineCheckedListener(this, 0));
                                                                                                                                                                                                                                ((RadioButton) ((BottomTagBinding) this.binding2.emptyState.panelSearch).rbTag).setOnCheckedChangeListener(new TimelineCheckedListener(this, 1));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet3).setOnClickListener(new TimelineClickListener(this, 14));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet10).setOnClickListener(new TimelineClickListener(this, 15));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet5).setOnClickListener(new TimelineClickListener(this, 16));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet9).setOnClickListener(new TimelineClickListener(this, 17));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet8).setOnClickListener(new TimelineClickListener(this, 18));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet7).setOnClickListener(new TimelineClickListener(this, 19));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet4).setOnClickListener(new TimelineClickListener(this, 20));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet6).setOnClickListener(new TimelineClickListener(this, 21));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet2).setOnClickListener(new TimelineClickListener(this, 22));
                                                                                                                                                                                                                                ((LinearLayout) this.binding2.header.buttonSet11).setOnClickListener(new TimelineClickListener(this, 23));
                                                                                                                                                                                                                                // SheetStateListener is built with this fragment and
                                                                                                                                                                                                                                // gets the bottom sheet's state and slide callbacks.
                                                                                                                                                                                                                                // It is added only after every action-row listener
                                                                                                                                                                                                                                // is in place.
                                                                                                                                                                                                                                this.bottomSheetBehavior.addBottomSheetCallback(new SheetStateListener(9, this));
                                                                                                                                                                                                                                // This branch runs only while the host-scoped
                                                                                                                                                                                                                                // model's loading flag is true. It publishes a
                                                                                                                                                                                                                                // one-element list holding today's date, then sets
                                                                                                                                                                                                                                // the flag to false, so a later onCreateView on the
                                                                                                                                                                                                                                // same model skips it. Example: the first creation
                                                                                                                                                                                                                                // with loading true publishes [today]; a recreation
                                                                                                                                                                                                                                // with loading false publishes nothing.
                                                                                                                                                                                                                                if (this.timelineViewModel.loading) {
                                                                                                                                                                                                                                    ArrayList list1 = new ArrayList();
                                                                                                                                                                                                                                    list1.add(LocalDate.now());
                                                                                                                                                                                                                                    this.timelineViewModel.sortAndPublish(list1);
                                                                                                                                                                                                                                    this.timelineViewModel.loading = !this.timelineViewModel.loading;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // The observers on selectedDates, entries, filter,
                                                                                                                                                                                                                                // pendingSync, notesLiveData and filterLiveData are
                                                                                                                                                                                                                                // all TimelineObserver instances on this fragment.
                                                                                                                                                                                                                                // They are told apart by the integers 2, 4, 3, 6, 8
                                                                                                                                                                                                                                // and 7.
                                                                                                                                                                                                                                this.timelineViewModel.selectedDates.observe(getViewLifecycleOwner(), new TimelineObserver(this, 2));
                                                                                                                                                                                                                                AppSettings appSettings5 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context5 = m();
                                                                                                                                                                                                                                appSettings5.getClass();
                                                                                                                                                                                                                                new PreferenceStore(context5);
                                                                                                                                                                                                                                SharedPreferences sharedPreferences2 = app.sync2.PreferenceStore.preferences;
                                                                                                                                                                                                                                this.showYearCalendar = sharedPreferences2 == null ? false : sharedPreferences2.getBoolean("SHOW_YEAR_CALENDAR", false);
                                                                                                                                                                                                                                this.timelineViewModel.entries.observe(getViewLifecycleOwner(), new TimelineObserver(this, 4));
                                                                                                                                                                                                                                // diffCallback is set on the agenda adapter before
                                                                                                                                                                                                                                // the filter, pendingSync and note observers are
                                                                                                                                                                                                                                // registered.
                                                                                                                                                                                                                                this.agendaAdapter.diffCallback = new FilterState(2);
                                                                                                                                                                                                                                this.timelineViewModel.filter.observe(getViewLifecycleOwner(), new TimelineObserver(this, 3));
                                                                                                                                                                                                                                // filter holds the active TimelineFilter.
                                                                                                                                                                                                                                // updateAgendaDragging reads it as one to decide
                                                                                                                                                                                                                                // whether dragging is allowed.
                                                                                                                                                                                                                                this.timelineViewModel.pendingSync.observe(getViewLifecycleOwner(), new TimelineObserver(this, 6));
                                                                                                                                                                                                                                this.timelineViewModel.notesLiveData.observe(getViewLifecycleOwner(), new TimelineObserver(this, 8));
                                                                                                                                                                                                                                this.timelineViewModel.filterLiveData.observe(getViewLifecycleOwner(), new TimelineObserver(this, 7));
                                                                                                                                                                                                                                TimelineViewModel timelineViewModel = this.timelineViewModel;
                                                                                                                                                                                                                                AppSettings appSettings6 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context6 = R();
                                                                                                                                                                                                                                appSettings6.getClass();
                                                                                                                                                                                                                                DayOfWeek dayOfWeek2 = DayOfWeek.of(AppSettings.getFirstDayOfWeek(context6));
                                                                                                                                                                                                                                timelineViewModel.getClass();
                                                                                                                                                                                                                                // The updating flag is set after every model
                                                                                                                                                                                                                                // observer except the settings one is registered,
                                                                                                                                                                                                                                // and before any of the delayed runnables can run.
                                                                                                                                                                                                                                this.timelineViewModel.updating = true;
                                                                                                                                                                                                                                // loadingState lives on the AppSettings singleton,
                                                                                                                                                                                                                                // not on a view model, and is observed by
                                                                                                                                                                                                                                // TimelineObserver 0 with this view's lifecycle
                                                                                                                                                                                                                                // owner.
                                                                                                                                                                                                                                AppSettings.getInstance().loadingState.observe(getViewLifecycleOwner(), new TimelineObserver(this, 0));
                                                                                                                                                                                                                                // A Handler built without arguments binds to the
                                                                                                                                                                                                                                // calling thread's Looper. All three runnables
                                                                                                                                                                                                                                // therefore run later on the thread that ran
                                                                                                                                                                                                                                // onCreateView, after it has returned.
                                                                                                                                                                                                                                Handler handler = new Handler();
                                                                                                                                                                                                                                TimelineRunnable runnable = new TimelineRunnable(this, 0);
                                                                                                                                                                                                                                long delay = initialDelayMs;
                                                                                                                                                                                                                                // Runnable 0 is posted here. Runnable 1 follows
                                                                                                                                                                                                                                // after the search view setup with the same 70 ms
                                                                                                                                                                                                                                // delay, and runnable 2 comes last with
                                                                                                                                                                                                                                // calendarDelayMs. None of them is removed from its
                                                                                                                                                                                                                                // Handler in this class.
                                                                                                                                                                                                                                handler.postDelayed(runnable, delay);
                                                                                                                                                                                                                                // the SearchView's inner text field sits three layouts deep
                                                                                                                                                                                                                                LinearLayout searchRoot = (LinearLayout) ((SearchView) ((BottomTagBinding) this.binding2.emptyState.panelSearch).searchViewQuick).getChildAt(0);
                                                                                                                                                                                                                                LinearLayout searchPlate = (LinearLayout) ((LinearLayout) searchRoot.getChildAt(2)).getChildAt(1);
                                                                                                                                                                                                                                AutoCompleteTextView autoComplete = (AutoCompleteTextView) searchPlate.getChildAt(0);
                                                                                                                                                                                                                                // setTextSize(float) takes scaled pixels, so the
                                                                                                                                                                                                                                // query text is 14 sp and follows the user's font
                                                                                                                                                                                                                                // scale.
                                                                                                                                                                                                                                autoComplete.setTextSize(14.0f);
                                                                                                                                                                                                                                ((SearchView) ((BottomTagBinding) this.binding2.emptyState.panelSearch).searchViewQuick).setOnQueryTextListener(new SearchQueryListener(4, this));
                                                                                                                                                                                                                                ((SearchView) ((BottomTagBinding) this.binding2.emptyState.panelSearch).searchViewQuick).setVisibility(4);
                                                                                                                                                                                                                                // The search view has just been set to visibility 4,
                                                                                                                                                                                                                                // View.INVISIBLE. It is not drawn but keeps its
                                                                                                                                                                                                                                // space in the layout, so the panel does not shift.
                                                                                                                                                                                                                                // Runnable 1 is posted right after with the 70 ms
                                                                                                                                                                                                                                // delay.
                                                                                                                                                                                                                                new Handler().postDelayed(new TimelineRunnable(this, 1), delay);
                                                                                                                                                                                                                                // The pager adapter is set up before setAdapter:
                                                                                                                                                                                                                                // black as standard color, the primary color (also
                                                                                                                                                                                                                                // stored in primaryColor), the SHOW_LUNAR flag and
                                                                                                                                                                                                                                // the first day of week. The lunar flag defaults to
                                                                                                                                                                                                                                // false when unset or when preferences is null, and
                                                                                                                                                                                                                                // the first day follows the same 1 to 7 rule as the
                                                                                                                                                                                                                                // calendar view.
                                                                                                                                                                                                                                CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(1, this);
                                                                                                                                                                                                                                this.calendarAdapter = pagerAdapter;
                                                                                                                                                                                                                                pagerAdapter.standardColor = Color.BLACK;
                                                                                                                                                                                                                                primaryColor = AppSettings.getPrimaryColor(R());
                                                                                                                                                                                                                                pagerAdapter.primaryColor = primaryColor;
                                                                                                                                                                                                                                AppSettings appSettings7 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context7 = m();
                                                                                                                                                                                                                                appSettings7.getClass();
                                                                                                                                                                                                                                new PreferenceStore(context7);
                                                                                                                                                                                                                                SharedPreferences sharedPreferences3 = app.sync2.PreferenceStore.preferences;
                                                                                                                                                                                                                                pagerAdapter.isLunar = sharedPreferences3 == null ? false : sharedPreferences3.getBoolean("SHOW_LUNAR", false);
                                                                                                                                                                                                                                CalendarPagerAdapter adapter2 = this.calendarAdapter;
                                                                                                                                                                                                                                AppSettings appSettings8 = AppSettings.getInstance();
                                                                                                                                                                                                                                Context context8 = m();
                                                                                                                                                                                                                                appSettings8.getClass();
                                                                                                                                                                                                                                adapter2.startDayOfWeek = DayOfWeek.of(AppSettings.getFirstDayOfWeek(context8));
                                                                                                                                                                                                                                ViewPager2 pageCalendar = (ViewPager2) this.binding2.emptyState.pager;
                                                                                                                                                                                                                                this.calendarPager = pageCalendar;
                                                                                                                                                                                                                                pageCalendar.setAdapter(this.calendarAdapter);
                                                                                                                                                                                                                                // pages are counted from the middle of the int range, one page per month from now
                                                                                                                                                                                                                                long between = ChronoUnit.MONTHS.between(YearMonth.now(), (Temporal) this.calendarViewModel.currentMonth.getValue());
                                                                                                                                                                                                                                // Example: if the current month is March and
                                                                                                                                                                                                                                // currentMonth holds May, between is 2 and the pager
                                                                                                                                                                                                                                // opens at 1073741825. January would give -2 and
                                                                                                                                                                                                                                // page 1073741821. Math.toIntExact throws
                                                                                                                                                                                                                                // ArithmeticException if the sum leaves the int
                                                                                                                                                                                                                                // range. The false argument jumps without a scroll
                                                                                                                                                                                                                                // animation.
                                                                                                                                                                                                                                this.calendarPager.setCurrentItem(Math.toIntExact(between + 1073741823L), false);
                                                                                                                                                                                                                                ViewPager2 viewPager2 = this.calendarPager;
                                                                                                                                                                                                                                // The page callback is registered after
                                                                                                                                                                                                                                // setCurrentItem, so it receives no events
                                                                                                                                                                                                                                // dispatched during that first jump.
                                                                                                                                                                                                                                PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
                                                                                                                                                                                                                                viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                                                                                                                                                                                                                                // Runnable 2 is due at 140 ms, after the pager has
                                                                                                                                                                                                                                // its adapter and first page and the page callback
                                                                                                                                                                                                                                // is registered.
                                                                                                                                                                                                                                new Handler().postDelayed(new TimelineRunnable(this, 2), calendarDelayMs);
                                                                                                                                                                                                                                Context context9 = m();
                                                                                                                                                                                                                                // The overlay is built last, with a fixed integer.
                                                                                                                                                                                                                                // Reaching this point means every lookup, cast and
                                                                                                                                                                                                                                // model lookup has succeeded.
                                                                                                                                                                                                                                this.progressOverlay = new ProgressOverlay(context9, 4);
                                                                                                                                                                                                                                return this.binding2.root;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached when rvAgenda, rvPin or tvDayOnTop is
                                                                                                                                                                                                                    // absent; missingId holds the first of them that
                                                                                                                                                                                                                    // failed. Example: with rvAgenda present and rvPin
                                                                                                                                                                                                                    // absent, the message names rvPin, and tvDayOnTop is
                                                                                                                                                                                                                    // never looked up.
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached when tvCurrentYear or yearCalendar is
                                                                                                                                                                                                            // absent from the panel. panelMissingId holds the
                                                                                                                                                                                                            // one that failed, and the name is resolved through
                                                                                                                                                                                                            // the panel's resources.
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(doKa.getResources().getResourceName(panelMissingId)));
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                                // Reached when any of the seven children of
                                                                                                                                                                                // panel_time_line is absent. Example: without tvDay
                                                                                                                                                                                // the message names tvDay, and tvWeekDay is never
                                                                                                                                                                                // looked up.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(panelIncTime.getResources().getResourceName(timeLineMissingId)));
                                                                                                                                                                            }
                                                                                                                                                                            // Reached when panel_time_line itself is absent;
                                                                                                                                                                            // panelMissingId still holds its ID.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(doKa.getResources().getResourceName(panelMissingId)));
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Reached when rbAll, rbSearch, rbTag,
                                                                                                                                                        // search_view_quick or tvThisJournal is absent from
                                                                                                                                                        // the search panel; searchMissingId holds the first
                                                                                                                                                        // one that failed.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(panelSearch.getResources().getResourceName(searchMissingId)));
                                                                                                                                                    }
                                                                                                                                                    // Reached when panelSearch itself is absent from the
                                                                                                                                                    // panel.
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(doKa.getResources().getResourceName(panelMissingId)));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Reached when btnLastQuick, btnNextQuick or
                                                                                                                                        // btnQuickToday is absent from the quick panel.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(panelQuick.getResources().getResourceName(quickMissingId)));
                                                                                                                                    }
                                                                                                                                    // Reached when panelQuick itself is absent from the
                                                                                                                                    // panel.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(doKa.getResources().getResourceName(panelMissingId)));
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when btnNewest, btnOldest or btnTag is
                                                                                                                        // absent from the all-note panel.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(panelAllNote.getResources().getResourceName(allNoteMissingId)));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Reached when calendarView, lnCalendar or
                                                                                                            // panel_all_note is absent; panelMissingId holds
                                                                                                            // whichever lookup failed first.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(doKa.getResources().getResourceName(panelMissingId)));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when any top-level view from
                                                        // bottomSheetView through layout_panel is absent.
                                                        // Every one of those steps sets missingId just
                                                        // before its lookup.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                    } else {
                                                        // Records fbTag as the failing ID after its lookup
                                                        // returned null, just before control falls through
                                                        // to the bottom card's throw.
                                                        bottomMissingId = R.id.fbTag;
                                                    }
                                                } else {
                                                    // Records fbStyle as the failing ID after its lookup
                                                    // returned null; fbTag is then never looked up.
                                                    bottomMissingId = R.id.fbStyle;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for any absent row of the bottom card, from fbChangeHour to fbTag. The
                // name is resolved through the bottom view's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(bottomView.getResources().getResourceName(bottomMissingId)));
            }
        }
        // Reached when appbar or bottom is absent. Example: a null app bar leaves missingId at
        // R.id.appbar, and nothing else is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view) {
        // Runs for each view created, so a changed primary color in settings is stored again in
        // primaryColor every time the view is rebuilt.
        AppSettings appSettings = AppSettings.getInstance();
        Context context = R();
        appSettings.getClass();
        primaryColor = AppSettings.getPrimaryColor(context);
        FooterProvider footerProvider = new FooterProvider(17);
        WeakHashMap weakHashMap = ViewTagStore.tags;
        // Installs an insets listener built from a FooterProvider on the root view passed in, so
        // each new view gets its own listener.
        InsetsCompat.setInsetsListener(view, footerProvider);
    }


    public final void clearAgendaItems() {
        // Goes through the adapter's setItems with a fresh empty list and does not assign
        // selectedItemsData itself.
        agendaAdapter.setItems(new ArrayList());
    }

    public final List getSortedAgendaItems() {
        // Reads the current selection, sorts it in ascending order by the int key that
        // SortKeyExtractor(3) gives each item, and collects the result into a new list, leaving
        // the LiveData's list in place. Sorting an ordered stream is stable, so keys 5, 2, 5, 9
        // come back as 2, 5, 5, 9, with the two 5s in their original order. An empty selection
        // gives an empty list, and a null value throws NullPointerException.
        return (List) ((List) agendaAdapter.selectedItemsData.getValue()).stream().sorted(Comparator.comparingInt(new SortKeyExtractor(3))).collect(Collectors.toList());
    }

    /**
     * Returns true when it started a request and false when nothing was needed. The notification
     * permission is checked first, and the exact-alarm check runs only when that permission is
     * granted or the device is below Android 13. A caller that calls again after each true result
     * therefore handles the two requests one at a time.
     */
    public final boolean requestReminderPermissions() {
        int notificationPermission = Injector.checkSelfPermission(R(), Manifest.permission.POST_NOTIFICATIONS);
        // Below TIRAMISU (API 33) this branch is never taken, whatever the permission check
        // returns, and the method goes on to the alarm check. Example: on API 33 with
        // notifications denied, it launches the request and returns true without looking at
        // alarms.
        if (notificationPermission != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            return true;
        }
        // The alarm service is fetched only after the notification step has passed or did not
        // apply.
        final AlarmManager alarmManager = (AlarmManager) R().getSystemService(Context.ALARM_SERVICE);

        // canScheduleExactAlarms exists from Android 12 (S), so below that the method falls
        // through to false. Example: on API 31 with exact alarms disallowed, it opens the settings
        // screen and returns true; on API 30 this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            // Uri.fromParts("package", name, null) builds "package:" followed by this app's
            // package name, which ties the settings screen to this app.
            intent.setData(Uri.fromParts("package", R().getPackageName(), null));
            V(intent);
            return true;
        }
        // False means both checks passed or did not apply on this Android version.
        return false;
    }

    /** The search observer's name for updateAgendaDragging: the query decides whether rows can be dragged. */
    public final void applyQueryFilter(String query) {
        updateAgendaDragging(query);
    }

    // dragging agenda items is only enabled while no query or filter is active
    public final void updateAgendaDragging(String query) {
        ItemTouchHelper attacher;
        RecyclerView target;
        // && binds tighter than ||, so dragging is turned off when the query is non-empty or when
        // the current filter reports isFiltered(). A null query counts as empty. The filter value
        // is read without a null check. Example: query "ab" detaches the helper, while query ""
        // with a filter that is not filtered attaches it to the list.
        if (query != null && query.length() > 0 || ((TimelineFilter) timelineViewModel.filter.getValue()).isFiltered()) {
            attacher = agendaAttacher;
            target = null;
        } else {
            attacher = agendaAttacher;
            target = binding2.list;
        }
        // attachToRecyclerView(null) removes the helper from its current list. ItemTouchHelper
        // returns early when asked to attach to the list it already has, so repeating a call with
        // the same outcome changes nothing.
        attacher.attachToRecyclerView(target);
    }

}
