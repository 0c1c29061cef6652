package themepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import calendar2.DateLabel;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: tapping a day in the timeline's month calendar adds that day to the timeline; tapping it again takes it out. */
@RunWith(RobolectricTestRunner.class)
public class TimelineMonthCalendarTest {
    @Test
    public void tappedDayTogglesInTimeline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.homeViewModel.setSelectedTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        CalendarTimelineFragment page = find(activity.getSupportFragmentManager(), YearMonth.now());
        assertNotNull(page);
        RecyclerView grid = ((app.zalroto.journal.common.calendar.MonthCalendarView) page.binding.calendar);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1500);
        LocalDate day = LocalDate.now().withDayOfMonth(15);
        View cell = cell(grid, day);
        assertNotNull(cell);

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((List) page.viewModel.entries.getValue()).contains(day));

        cell(grid, day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!((List) page.viewModel.entries.getValue()).contains(day));
    }

    private static View cell(RecyclerView grid, LocalDate date) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            int position = grid.getChildAdapterPosition(child);
            Object item = position < 0 ? null : ((calendar.DateListAdapter) grid.getAdapter()).items.get(position);
            if (item instanceof DateLabel && date.equals(((DateLabel) item).date)) return child;
        }
        return null;
    }

    private static CalendarTimelineFragment find(FragmentManager fm, YearMonth month) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CalendarTimelineFragment && month.equals(((CalendarTimelineFragment) f).currentMonth)) {
                return (CalendarTimelineFragment) f;
            }
            CalendarTimelineFragment inner = find(f.getChildFragmentManager(), month);
            if (inner != null) return inner;
        }
        return null;
    }
}
