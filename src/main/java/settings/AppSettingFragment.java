/*
 * Builds a settings view and runs it in a window whose size, position and animation are set in
 * I(). createView inflates the layout, checks that every required view exists, wraps the used ones
 * in an AppSettingBinding, then runs the setup methods in a fixed order. Those methods read stored
 * values from PreferenceStore, AppSettings and the default Realm to pre-check radio buttons, fill
 * the subscription card, the tag list and the voice-language spinner, and only then attach
 * listeners. The ViewModels fetched in initializeDependencies hold the tag list and the timeline
 * filter that the tag list and applySelectedDate share. On dismiss, onDismiss saves an edited user
 * name, passes a selected tag to dateSelectListener and reports the changed flag to
 * dismissListener.
 */
package settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultiLayoutAdapter;

import app.zalroto.journal.R;

import app.ui.base.TextSearchFragment;

import app.journal.binding.AppSettingBinding;

import app.ui.date.DateSelectListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comparators.EntryComparator;

import app.support.AppDatabaseHelper;

import library.TypedDelegate;

import app.model.Workspace;

import app.factory.ViewModelFactory;

import frames.AttachmentManager;
import frames.SavedFrameStore;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import listeners.SheetStateListener;

import app.journal.main.MainViewModel;

import app.mode.ViewMode;

import app.reminder.Tag;

import app.work.g0_2;

import app.journal.support.AppSettings;

import app.journal.timeline.TimelineDataSource;

import app.ui.SortOrder;

import app.sync2.PreferenceStore;

import tag.TagViewModel;
import tag.TopicAdapter;

import app.journal.timeline2.TimelineViewModel;

import app.database.BatchTransaction;

import layouts.BottomTagBinding;

/**
 * Its fields are filled during createView and the setup methods it calls, and each listener object
 * built there receives this instance.
 */
public class AppSettingFragment extends app.ui.base.TextSearchBridge<AppSettingBinding> {


    // ===== Constants =====
    public static final int DEFAULT_VALUE = 0;

    // ===== Dependencies & Helpers =====
    public TimelineViewModel journalViewModel;
    /**
     * Looked up in this object's own ViewModel store in initializeDependencies. setupSorting sets
     * its sort order and observes its tag list, and applySelectedDate writes through its
     * repository's Realm.
     */
    public TagViewModel orderViewModel;
    /**
     * Created in setupTagRecyclerView. applySelectedDate and onDismiss both read its selectedTag,
     * so they depend on createView having reached that step.
     */
    public TopicAdapter tagAdapter;
    /**
     * Set once in setupBottomSheet from the bottomTag card, and null until createView reaches that
     * step.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    // ===== View & Controller =====
    public Context context;
    /**
     * When a tag is selected and dateSelectListener is set, onDismiss casts this to
     * AttachmentManager and calls saveFrame(null). In that case it must be non-null and of that
     * type.
     */
    public SavedFrameStore popupController;

    // ===== State =====
    public boolean changed;

    // ===== Listeners =====
    public DateSelectListener dateSelectListener;
    /**
     * Receives the changed flag, not a tag, when onDismiss runs. If it is left null, no callback
     * is made.
     */
    public DateSelectListener dismissListener;

    // ===== Strings & Constants =====
    public final String defaultUserName;

    /**
     * Reads the stored user name once, when the object is built. onDismiss compares the edited
     * text against this snapshot, so a name equal to it is never written back.
     */
    public AppSettingFragment() {
        this.defaultUserName = AppSettings.getInstance().getUserName(m());
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to container; the root is returned at the end for the caller
        // to place.
        View view = inflater.inflate(R.layout.fragment_app_setting, container, false);

        // Look up every view of the layout; a missing one ends in the exception below
        int id;
        // Each lookup stores its id in id before the null check, so a break leaves id naming the
        // first view that was not found. Views that are only null-checked and never passed to the
        // binding, such as the labels and layouts, abort creation just as bound ones do.
        missingId: {
            id = R.id.bottom_tag;
            View bottomTagView = g0_2.i(view, id);
            if (bottomTagView == null) {
                break missingId;
            }
            BottomTagBinding bottomTag = BottomTagBinding.bind(bottomTagView);
            id = R.id.btnMoreJournal;
            TextView btnMoreJournal = (TextView) g0_2.i(view, id);
            if (btnMoreJournal == null) {
                break missingId;
            }
            id = R.id.cardUser;
            CardView cardUser = (CardView) g0_2.i(view, id);
            if (cardUser == null) {
                break missingId;
            }
            id = R.id.etUserName;
            EditText etUserName = (EditText) g0_2.i(view, id);
            if (etUserName == null) {
                break missingId;
            }
            id = R.id.imLogo;
            ImageView imLogo = (ImageView) g0_2.i(view, id);
            if (imLogo == null) {
                break missingId;
            }
            id = R.id.imPremiumUser;
            ImageView imPremiumUser = (ImageView) g0_2.i(view, id);
            if (imPremiumUser == null) {
                break missingId;
            }
            id = R.id.lnHourPattern;
            if ((LinearLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.lnLanguage;
            if ((LinearLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.lnLunar;
            if ((LinearLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.lnStartOfTheWeek;
            if ((LinearLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.lnVoiceLanguage;
            if ((ConstraintLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.lnYearSetting;
            if ((LinearLayout) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.radio_language;
            if ((RadioGroup) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.radio_setting_lunar;
            if ((RadioGroup) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.radio_setting_year;
            if ((RadioGroup) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.radio_start_week_mode;
            if ((RadioGroup) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.rbEnglish;
            RadioButton rbEnglish = (RadioButton) g0_2.i(view, id);
            if (rbEnglish == null) {
                break missingId;
            }
            id = R.id.rbHideYear;
            RadioButton rbHideYear = (RadioButton) g0_2.i(view, id);
            if (rbHideYear == null) {
                break missingId;
            }
            id = R.id.rbLunar;
            RadioButton rbLunar = (RadioButton) g0_2.i(view, id);
            if (rbLunar == null) {
                break missingId;
            }
            id = R.id.rbMonday;
            RadioButton rbMonday = (RadioButton) g0_2.i(view, id);
            if (rbMonday == null) {
                break missingId;
            }
            id = R.id.rbNoLunar;
            RadioButton rbNoLunar = (RadioButton) g0_2.i(view, id);
            if (rbNoLunar == null) {
                break missingId;
            }
            id = R.id.rbShowYear;
            RadioButton rbShowYear = (RadioButton) g0_2.i(view, id);
            if (rbShowYear == null) {
                break missingId;
            }
            id = R.id.rbSunday;
            RadioButton rbSunday = (RadioButton) g0_2.i(view, id);
            if (rbSunday == null) {
                break missingId;
            }
            id = R.id.rvTag;
            RecyclerView rvTag = (RecyclerView) g0_2.i(view, id);
            if (rvTag == null) {
                break missingId;
            }
            id = R.id.rvVietnamese;
            RadioButton rvVietnamese = (RadioButton) g0_2.i(view, id);
            if (rvVietnamese == null) {
                break missingId;
            }
            id = R.id.spinner_language;
            Spinner spinnerLanguage = (Spinner) g0_2.i(view, id);
            if (spinnerLanguage == null) {
                break missingId;
            }
            id = R.id.tvCopyright;
            TextView tvCopyright = (TextView) g0_2.i(view, id);
            if (tvCopyright == null) {
                break missingId;
            }
            id = R.id.tvHourPattern;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelJournal;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvLanguageLabel;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvLunarSetting;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvPremiumUser;
            TextView tvPremiumUser = (TextView) g0_2.i(view, id);
            if (tvPremiumUser == null) {
                break missingId;
            }
            id = R.id.tvSetting;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvStartOfTheWeek;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvUserState;
            TextView tvUserState = (TextView) g0_2.i(view, id);
            if (tvUserState == null) {
                break missingId;
            }
            id = R.id.tvVoiceLanguage;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }
            id = R.id.tvWebsite;
            TextView tvWebsite = (TextView) g0_2.i(view, id);
            if (tvWebsite == null) {
                break missingId;
            }
            id = R.id.tvYearSetting;
            if ((TextView) g0_2.i(view, id) == null) {
                break missingId;
            }

            // Only the views used later go into the binding. The root must be a CoordinatorLayout
            // or this cast throws ClassCastException.
            binding = new AppSettingBinding((CoordinatorLayout) view, bottomTag, btnMoreJournal, cardUser,
                    etUserName, imLogo, imPremiumUser, rbEnglish, rbHideYear, rbLunar, rbMonday, rbNoLunar,
                    rbShowYear, rbSunday, rvTag, rvVietnamese, spinnerLanguage, tvCopyright, tvPremiumUser,
                    tvUserState, tvWebsite);
            // context is assigned before the setup calls because displayUserInfo,
            // setupLanguageSetting and setupTagRecyclerView pass it on; moving this line later
            // would hand them null.
            this.context = R();

            // ===== Setup User State =====
            displayUserInfo();

            // ===== Initialize Core Dependencies =====
            initializeDependencies();

            // ===== Display Default User Name =====
            binding.etUserName.setText(defaultUserName);

            // ===== Setup Week Settings =====
            setupWeekDaySetting();

            // ===== Setup Language Settings =====
            setupLanguageSetting();

            // ===== Setup Lunar Settings =====
            setupLunarSetting();

            // ===== Setup Year Settings =====
            setupYearSetting();

            // ===== Setup Tags & Sorting =====
            setupSorting();
            // The order of these calls matters. initializeDependencies must come before
            // setupSorting and setupTagRecyclerView, which use orderViewModel and
            // journalViewModel. setupTagRecyclerView must come before observeTagSelection, which
            // reads tagAdapter.
            setupTagRecyclerView();

            // ===== Setup Actions & Behaviors =====
            setupClickListeners();
            setupBottomSheet();
            observeTagSelection();
            binding.btnMoreJournal.setOnClickListener(new SettingClickListener(this, 5));

            // ===== Setup Voice Language Selection =====
            setupLanguageSpinner();

            // The binding's root is the inflated view itself.
            return binding.rootView;
        }
        // Reached only through a break: id still holds the resource id of the view that was not
        // found, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sizes the window to a fixed width and to the full screen height minus a bottom margin. It
     * also pins the window to the top with a vertical offset, sets a slide animation, shows the
     * soft keyboard and makes the background transparent.
     */
    @Override
    public final void I() {
        // Get the dimensions of the device's screen and Dialog
        int dialogWidth = p().getDimensionPixelSize(R.dimen.image_popup_width);
        // Height uses the whole display height from Resources.getSystem(), not the parent view;
        // for example, a 2400 px tall screen and a 200 px dialog_bottom_margin give 2200 px.
        int dialogHeight = Resources.getSystem().getDisplayMetrics().heightPixels - p().getDimensionPixelSize(R.dimen.dialog_bottom_margin);

        // Set the Dialog to the calculated dimensions
        Objects.requireNonNull(z0);
        z0.getWindow().setLayout(dialogWidth, dialogHeight);
        Window window = z0.getWindow();
        Objects.requireNonNull(window);
        // The gravity, offset and animation changes made to this object take effect only when it
        // is passed back through setAttributes below.
        WindowManager.LayoutParams params = window.getAttributes();

        // Set margins
        params.gravity = Gravity.TOP; // Align the dialog to the top
        // With TOP gravity, y is the distance in pixels from the top edge of the screen.
        params.y = p().getDimensionPixelSize(R.dimen.verticalMargin);

        // Set animation
        params.windowAnimations = R.style.DialogSlideAnimation; // Apply animation

        // ===== Show the soft keyboard =====
        z0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Set the updated parameters to the window
        z0.getWindow().setAttributes(params);
        // A transparent window background lets only the layout's own shapes show, not the default
        // window frame.
        z0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Marks the lifecycle call as handled
        V = true;
    }

    /**
     * Initializes ViewModel dependencies
     */
    private void initializeDependencies() {
        // Each of the three lookups builds a provider from a store, the shared searchHelper
        // factory and extras. It then asks for the model under the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name, so every request
        // for one class in one store uses the same key.
        c.n_2 activity = Q();
        ViewModelFactory factory = searchHelper;
        ViewModelStore store = activity.e();
        k1.f_2 extras = activity.a();
        h.d_2 provider = new h.d_2(store, factory, extras);
        sc.d_2 modelClass = ja.d0_2.A(TimelineViewModel.class);
        String className = g8.a_2.y(modelClass);
        // Local and anonymous classes have no class name to build the key from, so the lookup is
        // refused with an exception.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // TimelineViewModel comes from the store returned through Q(), the same store used for
        // MainViewModel below, not from this object's own store.
        this.journalViewModel = (TimelineViewModel) provider.C(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        c.n_2 mainActivity = Q();
        ViewModelFactory mainFactory = searchHelper;
        ViewModelStore mainStore = mainActivity.e();
        k1.f_2 mainExtras = mainActivity.a();
        h.d_2 mainProvider = new h.d_2(mainStore, mainFactory, mainExtras);
        sc.d_2 mainModelClass = ja.d0_2.A(MainViewModel.class);
        String mainClassName = g8.a_2.y(mainModelClass);
        if (mainClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        MainViewModel mainViewModel = (MainViewModel) mainProvider.C(mainModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mainClassName));

        ViewModelFactory tagFactory = searchHelper;
        // Unlike the two lookups above, TagViewModel is looked up in this object's own store
        // through e() and a().
        ViewModelStore tagStore = e();
        k1.f_2 tagExtras = a();
        h.d_2 tagProvider = new h.d_2(tagStore, tagFactory, tagExtras);
        sc.d_2 tagModelClass = ja.d0_2.A(TagViewModel.class);
        String tagClassName = g8.a_2.y(tagModelClass);
        if (tagClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.orderViewModel = (TagViewModel) tagProvider.C(tagModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(tagClassName));
    }

    /**
     * Display user state (premium status, subscription)
     */
    private void displayUserInfo() {
        // ===== Display Subscription State =====
        AppSettings.getInstance();
        // The new PreferenceStore instance is discarded and the value is read through a static
        // method. The subscription state defaults to "TRIAL" when none is stored.
        new PreferenceStore(context);
        String state = PreferenceStore.getString("TRIAL", "TRIAL");

        // ===== Free limit: 1000 notes or three months after install =====
        AppDatabaseHelper.getInstance();
        // The default Realm is opened only to count the Workspace rows whose topicEntity.uid
        // equals "activity", and it is closed right after the count.
        Realm customUserStore = Realm.getDefaultInstance();

        RealmQuery<Workspace> query = customUserStore.where(Workspace.class);
        query.equalTo("topicEntity.uid", "activity");
        long count = query.count();

        customUserStore.close();
        AppDatabaseHelper.getInstance();
        Context customUserContext = R();

        long days;
        try {
            // Days left are counted from today to three months after the first install time, in
            // the device's time zone. For example, an install 30 days ago gives about 60,
            // depending on month lengths. Any day past that point is clamped to 0.
            LocalDate installDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(customUserContext.getPackageManager()
                    .getPackageInfo(customUserContext.getPackageName(), 0).firstInstallTime),
                    ZoneId.systemDefault()).toLocalDate();
            days = ChronoUnit.DAYS.between(LocalDate.now(), installDate.plusMonths(3L));
            if (days <= 0L) {
                days = 0L;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the remaining days show as 0.
            e.printStackTrace();
            days = 0L;
        }
        // Notes remaining are 1000 minus the count, floored at 0: a count of 250 gives 750, and a
        // count of 1200 gives 0.
        long notes = Math.max(1000L - count, 0L);
        String note = "Notes remain: " + notes + ", ";
        String remainDays = "Days remain: " + days + " days";

        // Only the four listed states change visibility; any other stored string leaves the views
        // as the layout defines them. TRIAL and EXPIRED show the same limits text under a
        // different first line and show the card, while SUBSCRIPTION and ACTIVE hide the card and
        // show the premium label.
        switch (state) {
            case "TRIAL":

                binding.tvPremiumUser.setVisibility(View.GONE);
                binding.imPremiumUser.setVisibility(View.GONE);
                binding.tvUserState.setVisibility(View.VISIBLE);
                String trialInfo = "Trial User" + "\n" + note + remainDays;
                binding.cardUser.setVisibility(View.VISIBLE);
                binding.tvUserState.setText(trialInfo);
                break;
            case "EXPIRED":

                binding.tvPremiumUser.setVisibility(View.GONE);
                binding.imPremiumUser.setVisibility(View.GONE);
                binding.tvUserState.setVisibility(View.VISIBLE);
                String expiredInfo = "Expired" + "\n" + note + remainDays;
                binding.tvUserState.setText(expiredInfo);
                binding.cardUser.setVisibility(View.VISIBLE);
                break;
            case "SUBSCRIPTION":
                binding.tvPremiumUser.setText(q(R.string.premium_user));
                binding.tvPremiumUser.setVisibility(View.VISIBLE);
                binding.imPremiumUser.setVisibility(View.VISIBLE);
                binding.tvUserState.setVisibility(View.GONE);
                binding.cardUser.setVisibility(View.GONE);
                break;
            case "ACTIVE":
                binding.tvPremiumUser.setText(q(R.string.active_user));
                binding.tvPremiumUser.setVisibility(View.VISIBLE);
                binding.imPremiumUser.setVisibility(View.VISIBLE);
                binding.tvUserState.setVisibility(View.GONE);
                binding.cardUser.setVisibility(View.GONE);
                break;
        }

        // The card's click handler is attached in every state, even when SUBSCRIPTION or ACTIVE
        // has hidden the card.
        binding.cardUser.setOnClickListener(new SettingClickListener(this, 6));

        // Stores a SettingSaveTransaction holding this instance in the shared AppDatabaseHelper,
        // replacing whatever was stored there before.
        AppDatabaseHelper.getInstance().saveTransaction = new SettingSaveTransaction(this);
    }

    /**
     * Setup week day setting (Monday or Sunday)
     */
    private void setupWeekDaySetting() {
        // The stored first day must be 1 to 7 in DayOfWeek numbering, where 1 is Monday, because
        // DayOfWeek.of throws DateTimeException otherwise. Any valid day other than Monday checks
        // the Sunday button.
        DayOfWeek firstDayOfWeek = DayOfWeek.of(AppSettings.getInstance().getFirstDayOfWeek(m()));
        if (firstDayOfWeek.equals(DayOfWeek.MONDAY)) {
            binding.rbMonday.setChecked(true);
        } else {
            binding.rbSunday.setChecked(true);
        }

        // ===== Change Events =====
        binding.rbMonday.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 0));

        // Listeners are attached only after the initial check, so pre-checking the stored value
        // does not fire them. The Monday and Sunday buttons use codes 0 and 1.
        binding.rbSunday.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 1));
    }

    /**
     * Setup language setting (Vietnamese or English)
     */
    private void setupLanguageSetting() {
        // The locale preference defaults to "en". Locale lowercases the language, so only a value
        // such as "vi" or "VI" checks Vietnamese; anything else, including an unknown code, checks
        // English.
        new PreferenceStore(context);
        String locale = PreferenceStore.getString("LOCALE", "en");
        Locale locale1 = new Locale(locale);
        if (locale1.equals(new Locale("vi"))) {
            binding.rvVietnamese.setChecked(true);
        } else {
            binding.rbEnglish.setChecked(true);
        }

        // Attached after the initial check, like the week buttons; the two language buttons use
        // codes 2 and 3.
        binding.rvVietnamese.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 2));

        binding.rbEnglish.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 3));
    }

    /**
     * Setup lunar setting (show/hide lunar calendar)
     */
    private void setupLunarSetting() {
        AppSettings.getInstance();
        new PreferenceStore(m());
        SharedPreferences prefs = PreferenceStore.preferences;
        // While PreferenceStore.preferences is null the setting reads as false, so the no-lunar
        // button is checked, which is also the result when the key is missing.
        boolean isShow = prefs != null && prefs.getBoolean("SHOW_LUNAR", false);

        if (isShow) {
            binding.rbLunar.setChecked(true);
        } else {
            binding.rbNoLunar.setChecked(true);
        }

        // ===== Lunar Calendar Events =====
        binding.rbLunar.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 6));

        // The SettingCheckedChangeListener codes 0 to 7 are each used once: the lunar buttons take
        // 6 and 7, and the year buttons below take 4 and 5.
        binding.rbNoLunar.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 7));
    }

    /**
     * Setup year setting (show/hide year calendar)
     */
    private void setupYearSetting() {
        AppSettings.getInstance();
        new PreferenceStore(m());
        SharedPreferences prefs = PreferenceStore.preferences;
        // Follows the same pattern as the lunar setting, using the key SHOW_YEAR_CALENDAR: a null
        // preferences object or a missing key checks rbHideYear.
        boolean isShow = prefs != null && prefs.getBoolean("SHOW_YEAR_CALENDAR", false);

        if (isShow) {
            binding.rbShowYear.setChecked(true);
        } else {
            binding.rbHideYear.setChecked(true);
        }

        // ===== Year Events =====
        binding.rbShowYear.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 4));

        binding.rbHideYear.setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 5));
    }

    /**
     * Setup tags and sorting functionality
     */
    private void setupSorting() {
        // Needs orderViewModel from initializeDependencies. SettingObserver uses code 0 here, code
        // 1 for the timeline filter and code 2 for the adapter selection.
        this.orderViewModel.setSortOrder(SortOrder.ORDER);
        this.orderViewModel.tagsLiveData.observe(r(), new SettingObserver(this, 0));
    }

    /**
     * Setup RecyclerView for tag selection
     */
    private void setupTagRecyclerView() {
        // tagAdapter has to exist before its selectionListener is set below and before
        // observeTagSelection observes its selection.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.tagAdapter = new TopicAdapter(this.context);

        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(this.tagAdapter);

        this.tagAdapter.selectionListener = new TagCallback(this);
        // Observes journalViewModel's filter tag, the same LiveData that applySelectedDate
        // compares against and writes.
        this.journalViewModel.filterLiveData.observe(r(), new SettingObserver(this, 1));

        // ===== Drag support for the tag list =====
        MultiLayoutAdapter touchCallback = new MultiLayoutAdapter(new TypedDelegate(26, this));
        new androidx.recyclerview.widget.ItemTouchHelper(touchCallback).attachToRecyclerView(binding.rvTag);
    }

    /**
     * Setup click listeners for user actions
     */
    private void setupClickListeners() {
        binding.imLogo.setOnClickListener(new SettingClickListener(this, 0));

        binding.tvCopyright.setOnClickListener(new SettingClickListener(this, 1));

        binding.tvWebsite.setOnClickListener(new SettingClickListener(this, 2));
    }

    /**
     * Setup bottom sheet behavior
     */
    private void setupBottomSheet() {
        this.bottomSheetBehavior = BottomSheetBehavior.from((CardView) binding.bottomTag.card);
        this.bottomSheetBehavior.addBottomSheetCallback(new SheetStateListener(8, this));
        ((LinearLayout) binding.bottomTag.firstOption).setOnClickListener(new SettingClickListener(this, 3));
        ((LinearLayout) binding.bottomTag.secondOption).setOnClickListener(new SettingClickListener(this, 4));
    }

    /**
     * Observe the tag selection of the adapter
     */
    private void observeTagSelection() {
        // Must run after setupTagRecyclerView, because tagAdapter is created there.
        this.tagAdapter.selection.observe(r(), new SettingObserver(this, 2));
    }

    /**
     * Setup language spinner for voice language selection
     */
    private void setupLanguageSpinner() {
        // ===== Get Language List =====
        HashMap<String, String> languages = LanguageNames.LANGUAGES;
        // The spinner lists the language names, which are the map's values, sorted by
        // EntryComparator(21). The stored preference holds a map key, so LANGUAGES.get links the
        // two.
        List<String> languageList = languages.values().stream()
                .sorted(new EntryComparator(21))
                .collect(Collectors.toList());

        // ===== Set Adapter =====
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                m(),
                R.layout.spinner_item,
                languageList
        );
        // The closed spinner uses R.layout.spinner_item, and the open list uses the platform's
        // simple dropdown item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLanguage.setAdapter(adapter);

        // ===== Load Saved Language =====
        new PreferenceStore(m());
        // The saved key defaults to "vi-VN". Looking it up gives its display name, and that name's
        // index in the sorted list is the position to select.
        String savedLanguage = PreferenceStore.getString("VOICE_LANGUAGE", "vi-VN");

        // ===== Set Default Selection =====
        int position = languageList.indexOf(languages.get(savedLanguage));
        // If the saved key is not in LANGUAGES, get returns null and indexOf gives -1, which is
        // passed to setSelection unchanged.
        binding.spinnerLanguage.setSelection(position);

        // ===== Handle Selection Change =====
        binding.spinnerLanguage.setOnItemSelectedListener(new VoiceLanguageListener(this, savedLanguage, languageList));
    }

    /**
     * Applies the tag chosen in the adapter as the timeline filter
     */
    public final void applySelectedDate() {
        // Acts only when a tag is selected and that tag differs from the current filter, so
        // reselecting the active tag does nothing.
        Tag selectedTag = tagAdapter.selectedTag;
        if (selectedTag != null &&

                !selectedTag.equals(journalViewModel.filterLiveData.getValue())) {

            TagViewModel tagViewModel = this.orderViewModel;
            // The cast assumes the repository is a TimelineDataSource whose databaseHolder holds a
            // Realm; any other type fails with ClassCastException. The batch write with code 3
            // runs asynchronously, so the LiveData updates below do not wait for it.
            List<Tag> tags = Collections.singletonList(tagAdapter.selectedTag);
            ((Realm) ((TimelineDataSource) tagViewModel.repository).databaseHolder.realm).executeTransactionAsync(new BatchTransaction(3, tags));
            // LiveData.setValue must be called on the main thread. The filter tag changes first,
            // then the view mode switches to TIMELINE.
            this.journalViewModel.filterLiveData.setValue(tagAdapter.selectedTag);

            this.journalViewModel.filter.setValue(ViewMode.TIMELINE);

            LocalDate now = LocalDate.now();
            List<LocalDate> localDates = Collections.singletonList(now);
            // sortAndPublish receives a one-element list holding today's date in the system
            // default time zone.
            journalViewModel.sortAndPublish(localDates);

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The binding is read after super.onDismiss, so createView must have completed before a
        // dismiss.
        super.onDismiss(dialog);

        // ===== Save Username if Changed =====
        if (!defaultUserName.equals(binding.etUserName.getText().toString())) {
            // USER_NAME is written only when the text differs from the name read at construction.
            // An empty field differs from a non-empty stored name, so it is saved as empty.
            AppSettings.getInstance();
            Context userContext = m();
            String userName = binding.etUserName.getText().toString();
            new PreferenceStore(userContext);
            PreferenceStore.putString("USER_NAME", userName);
        }

        // ===== Notify Selected Tag =====
        if (this.tagAdapter.selectedTag != null && this.dateSelectListener != null) {
            ((AttachmentManager) this.popupController).saveFrame(null);

            // saveFrame(null) on popupController runs before the selected tag is handed to
            // dateSelectListener.
            this.dateSelectListener.onSelected(this.tagAdapter.selectedTag);

        }

        // ===== Callback =====
        if (dismissListener != null) {
            // changed is passed as it stands; it is false unless something has set it since
            // construction.
            dismissListener.onSelected(changed);
        }


    }
}
