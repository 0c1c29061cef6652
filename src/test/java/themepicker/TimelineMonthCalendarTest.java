/*
 * Tests the timeline tab's month calendar, where the view model's entries list holds the picked
 * dates. openPage opens the activity, switches to tab 2, lays out the window 1080 pixels wide and
 * finds this month's page. cell maps a date to its grid child through the adapter's items. The
 * tests tap one day twice, tap the month title twice, and pick two days that have stored entries,
 * then poll the agenda list for both summaries.
 */
package themepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import calendar2.DateLabel;
import calendar2.DayLabel;
import app.database.RealmTestSupport;
import app.util.DateUtils;
import app.zalroto.journal.R;
import app.zalroto.journal.features.main.MainActivity;
import io.realm.Realm;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Tapping a day in the timeline's month calendar adds that day to the timeline (its entries are listed) and
 * tapping it again takes it out; the month title does that for the whole month.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineMonthCalendarTest {
    /**
     * openPage sets this field; the entries test reads it to find rvAgenda, so openPage must run
     * first.
     */
    private MainActivity activity;

    @Test
    public void tappedDayTogglesInTimeline() {
        CalendarTimelineFragment page = openPage();
        RecyclerView grid = page.binding.calendar;
        // Day 15 exists in every month, so withDayOfMonth never throws here.
        LocalDate day = LocalDate.now().withDayOfMonth(15);
        View cell = cell(grid, day);
        assertNotNull(cell);

        // The first tap adds the date to entries and the second tap on the same day removes it.
        cell.performClick();
        idle();
        assertTrue(((List) page.viewModel.entries.getValue()).contains(day));

        // The cell is looked up again because the grid may rebind its children after the first
        // tap.
        cell(grid, day).performClick();
        idle();
        assertTrue(!((List) page.viewModel.entries.getValue()).contains(day));
    }

    /** With two more days picked, the entries of every picked day are listed, page by page as the list is shown. */
    @Test
    public void entriesOfEachPickedDayAreListed() throws InterruptedException {
        int today = LocalDate.now().getDayOfMonth();
        // If today is the 10th, the 11th is used instead; the same holds for the 20th and 21st
        // below. This way neither picked day is today.
        LocalDate first = LocalDate.now().withDayOfMonth(today == 10 ? 11 : 10);
        LocalDate second = LocalDate.now().withDayOfMonth(today == 20 ? 21 : 20);
        CalendarTimelineFragment page = openPage();
        Realm realm = Realm.getDefaultInstance();
        // Each entry is set at 09:00 on its picked day, under the journal "my_day".
        RealmTestSupport.addEntry(realm, "a", "Pay the rent", DateUtils.toDate(first.atTime(9, 0)), "my_day");
        RealmTestSupport.addEntry(realm, "b", "Water the plants", DateUtils.toDate(second.atTime(9, 0)), "my_day");
        cell(page.binding.calendar, first).performClick();
        idle();
        cell(page.binding.calendar, second).performClick();
        idle();

        RecyclerView rows = activity.findViewById(R.id.rvAgenda);
        ArrayList<View> found = new ArrayList<>();
        // Up to 100 rounds, 10 ms apart. Each round lays the agenda out again at 1920 px high so
        // new rows bind, then clears and recounts both summaries, stopping once two views are
        // found.
        for (int i = 0; i < 100 && found.size() < 2; i++) {
            Thread.sleep(10);
            layout(rows, 1920);
            idle();
            found.clear();
            rows.findViewsWithText(found, "Pay the rent", View.FIND_VIEWS_WITH_TEXT);
            rows.findViewsWithText(found, "Water the plants", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(2, found.size());
    }

    @Test
    public void monthTitleTogglesTheWholeMonth() {
        CalendarTimelineFragment page = openPage();
        // The month title sits in the grid's first child.
        View title = page.binding.calendar.getChildAt(0).findViewById(R.id.tvMonth);

        title.performClick();
        idle();
        List shown = (List) page.viewModel.entries.getValue();
        // One tap adds every day of the month: a 30-day month gives 30 entries, including its last
        // day. The second tap empties the list again.
        assertEquals(YearMonth.now().lengthOfMonth(), shown.size());
        assertTrue(shown.contains(YearMonth.now().atEndOfMonth()));

        title.performClick();
        idle();
        assertEquals(0, ((List) page.viewModel.entries.getValue()).size());
    }

    /** The timeline tab, laid out, and its month calendar's page for this month. */
    private CalendarTimelineFragment openPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Index 2 selects the timeline tab.
        activity.homeViewModel.setSelectedTab(2);
        idle();
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out explicitly so the pager and grid get sizes and
        // create children; 500 ms of posted work then runs, and a second pass lays out views added
        // during it.
        layout(root, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        layout(root, 2000);
        idle();
        CalendarTimelineFragment page = find(activity.getSupportFragmentManager(), YearMonth.now());
        assertNotNull(page);
        // The grid is laid out on its own at 1500 px, so its day cells exist before cell() walks
        // its children.
        layout(page.binding.calendar, 1500);
        return page;
    }

    private static void layout(View view, int height) {
        // The width is exactly 1080 and the height is exactly the given value, so results do not
        // depend on a screen size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(RecyclerView grid, LocalDate date) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // A child with no adapter position (negative, for example while it is being removed)
            // maps to null and is skipped.
            int position = grid.getChildAdapterPosition(child);
            Object item = position < 0 ? null : ((calendar.DateListAdapter) grid.getAdapter()).items.get(position);
            // A match needs a DayLabel item whose date equals the one asked for; other item kinds,
            // such as heads, are skipped.
            if (item instanceof DayLabel && date.equals(((DateLabel) item).date)) return child;
        }
        return null;
    }

    /**
     * Uses the same depth-first search as the home calendar test, but matches on currentMonth
     * only, with no view check.
     */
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
