/*
 * Builds the month-calendar page: it inflates the layout, binds the required calendar view, and
 * posts a deferred task. It also obtains the MainViewModel shared with the host activity. Lifting
 * a finger on the calendar then toggles that view model's selected tab.
 */
package themepicker;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentActivity;
import tasks.DelayedRunnable;
import app.zalroto.journal.R;
import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;
import app.ui.base.ScreenFragment;
import kotlin.jvm.internal.Reflection;
import app.journal.binding.ThemeCalendarBinding;
import app.factory.ViewModelFactory;
import app.journal.main.MainViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import app.util.DateUtils;
import android.os.Bundle;
import app.work.ViewFinder;

import java.time.DayOfWeek;
import java.time.YearMonth;

public class CalendarMonthFragment extends ScreenFragment<ThemeCalendarBinding> {
    public static final int ITEM_TYPE = 0;
    public DayOfWeek startDayOfWeek;
    public YearMonth currentMonth;
    public int standardColor, primaryColor, todayColor;
    public boolean isLunar;

    public MainViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_fragment, container, false);
        int id = R.id.calendarView;
        View viewById = ViewFinder.findViewById(view, id);
        // A layout without calendarView fails fast here, naming the resource, instead of failing
        // later in a cast or on a null view.
        if (viewById == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ThemeCalendarBinding((ConstraintLayout) view, (ThemeMonthCalendarView) viewById);

        // The runnable is posted rather than run, so it executes on a later pass of the main loop,
        // after onCreateView has returned the view.
        new Handler().post(new DelayedRunnable(15, this));

        // The view model is shared with the host activity.
        FragmentActivity host = requireActivity();
        // searchHelper is the factory inherited from ScreenFragment. Scoping the provider to the
        // activity's store makes every fragment of this activity that uses the same key get the
        // same instance.
        ViewModelFactory factory = this.searchHelper;
        ViewModelStore store = host.getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String className = DateUtils.qualifiedName(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format, so this lookup yields the same
        // instance that a plain provider.get(MainViewModel.class) would.
        viewModel = (MainViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), MainViewModel.class);

        ((ThemeCalendarBinding) binding).calendar.setOnTouchListener(new CalendarTouchListener(0, this));
        return ((ThemeCalendarBinding) binding).rootView;
    }

}
