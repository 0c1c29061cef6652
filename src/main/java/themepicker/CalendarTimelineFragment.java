/*
 * Builds a month calendar backed by the TimelineViewModel shared with the host activity.
 * onCreateView inflates and binds the layout and fetches the view model. It then either configures
 * the calendar right away or, when the view model's updating flag is set, posts a deferred task
 * and clears the flag. setupCalendar reads the page arguments written by CalendarPagerAdapter and
 * chooses and fills the calendar's adapter. It then sets the month and subscribes to the view
 * model's entries, which it passes to the calendar.
 */
package themepicker;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentActivity;
import tasks.DelayedRunnable;
import app.zalroto.journal.R;
import app.zalroto.journal.common.calendar.MonthCalendarView;
import app.ui.base.ScreenFragment;
import calendar.DateListAdapter;
import calendar.LunarCalendarAdapter;
import adapters.CalendarSpanLookup;
import kotlin.jvm.internal.Reflection;
import app.json.ClickHandler;
import app.journal.binding.MonthCalendarBinding;
import app.factory.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import app.journal.timeline2.TimelineViewModel;
import app.util.DateUtils;
import app.work.ViewFinder;

import java.time.DayOfWeek;
import java.time.YearMonth;

public class CalendarTimelineFragment extends ScreenFragment<MonthCalendarBinding> {
    public static final int ITEM_TYPE = 0;
    public YearMonth currentMonth;
    public DayOfWeek startDayOfWeek;
    public boolean isLunar;

    public TimelineViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_timeline_fragment, container, false);
        int id = R.id.calendarView;
        View viewById = ViewFinder.findViewById(view, id);
        // A missing calendarView fails fast with its resource name rather than with a later cast
        // or null error.
        if (viewById == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new MonthCalendarBinding((ConstraintLayout) view, (MonthCalendarView) viewById);

        // The view model is shared with the host activity.
        FragmentActivity host = requireActivity();
        // The provider is scoped to the activity's store, so every fragment of this activity using
        // the default key shares one TimelineViewModel.
        ViewModelFactory factory = this.searchHelper;
        ViewModelStore store = host.getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TimelineViewModel.class);
        String className = DateUtils.qualifiedName(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (TimelineViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), TimelineViewModel.class);

        // The flag is cleared right after posting, so only the first view creation that sees it
        // set takes the deferred route, and later ones call setupCalendar directly.
        if (viewModel.updating) {
            new Handler().post(new DelayedRunnable(16, this));
            viewModel.updating = false;
        } else {
            setupCalendar();
        }
        return ((MonthCalendarBinding) binding).rootView;
    }

    /**
     * This needs binding and viewModel assigned by onCreateView, and arguments set by the adapter.
     * If getArguments() returns null, the first getInt fails.
     */
    public final void setupCalendar() {
        final Bundle bundle = getArguments();

        int month = bundle.getInt("month");
        int year = bundle.getInt("year");
        bundle.getInt("standardColor", -16777216);
        bundle.getInt("primaryColor", -16777216);
        bundle.getInt("todayColor", -1);

        final boolean isLunar = bundle.getBoolean("isLunar");
        this.isLunar = isLunar;

        // A missing week start falls back to Sunday's ISO value 7, and DayOfWeek.of throws for any
        // value outside 1 to 7.
        int dayOfWeekValue = bundle.getInt("startDayOfTheWeek", DayOfWeek.SUNDAY.getValue());
        DayOfWeek startDayOfWeek = DayOfWeek.of(dayOfWeekValue);
        this.startDayOfWeek = startDayOfWeek;

        // getInt returns 0 for a missing month key, and YearMonth.of then throws, so the month
        // argument is required.
        this.currentMonth = YearMonth.of(year, month);

        ((MonthCalendarBinding) binding).calendar.setStartDayOfTheWeek(startDayOfWeek);

        MonthCalendarView calendar = ((MonthCalendarBinding) binding).calendar;
        // The lunar flag is stored in the calendar's selectionEnabled field, which the next check
        // reads to pick the adapter.
        calendar.selectionEnabled = isLunar;
        calendar.layoutManager.setSpanSizeLookup(new CalendarSpanLookup(0, calendar));

        // Lunar mode swaps in the adapter that also shows lunar dates.
        if (calendar.selectionEnabled) {
            calendar.adapter = new LunarCalendarAdapter(calendar.getContext(), 0);
        }

        // The date items go to whichever adapter was just chosen, before that adapter is installed
        // on the calendar with setAdapter.
        calendar.adapter.submitList(calendar.dateItems);

        DateListAdapter adapter = calendar.adapter;

        adapter.itemCallback = new ClickHandler(3, calendar);

        calendar.setAdapter(adapter);

        calendar.setMonth(currentMonth);

        // Observing with the view lifecycle owner ends the subscription when this view is
        // destroyed, so a recreated view does not leave an old observer behind. Each emission
        // reaches the calendar through ObserverDispatcher kind 0.
        viewModel.entries.observe(getViewLifecycleOwner(),
                new ObserverDispatcher(0, this));

        ((MonthCalendarBinding) binding).calendar.setOnDateClickListener(
                new ClickHandler(17, this));
    }
}
