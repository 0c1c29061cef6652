/*
 * Opens the main activity and searches the whole fragment tree for the month calendar page that
 * has a view and shows the current month. It then checks that the page's calendar is set to this
 * month, that the calendar has at least as many adapter items as the month has days, and that its
 * days include a DateLabel for today.
 */
package themepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.journal.binding.ThemeCalendarBinding;
import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;
import app.zalroto.journal.features.main.MainActivity;
import java.time.LocalDate;
import java.time.YearMonth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's month calendar page builds the days of its month. */
@RunWith(RobolectricTestRunner.class)
public class HomeMonthCalendarTest {
    @Test
    public void currentMonthPageListsItsDays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page may sit inside child fragment managers, so find searches every level.
        CalendarMonthFragment page = find(activity.getSupportFragmentManager());
        assertNotNull(page);
        ThemeMonthCalendarView calendar = ((ThemeCalendarBinding) page.binding).calendar;
        assertEquals(YearMonth.now(), calendar.getMonth());
        // at least every day of the month, plus the week-day heads and the leading days
        assertTrue(calendar.getAdapter().getItemCount() >= YearMonth.now().lengthOfMonth());
        assertTrue(calendar.days.stream().anyMatch(d -> d instanceof app.date.DateLabel
                && LocalDate.now().equals(((app.date.DateLabel) d).date)));
    }

    /**
     * Searches depth first: each fragment is tested, then its children, and the first match is
     * returned, or null if none matches. A fragment must both have a view and hold
     * YearMonth.now(), so a page for a neighbouring month, or one without a view, is passed over.
     */
    private static CalendarMonthFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CalendarMonthFragment && f.getView() != null
                    && YearMonth.now().equals(((CalendarMonthFragment) f).currentMonth)) {
                return (CalendarMonthFragment) f;
            }
            CalendarMonthFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
