/*
 * Opens the timeline in a Robolectric MainActivity and taps the year label in its empty state to
 * show YearCalendarDialog. It then clicks next month's item in the dialog's RecyclerView and
 * dismisses the dialog. The timeline view model's entries must then hold exactly that month's
 * first day.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import java.time.YearMonth;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A month picked in the timeline's month picker moves the timeline to that month's first day. */
@RunWith(RobolectricTestRunner.class)
public class MonthPickerTest {
    @Test
    public void pickedMonthReachesTimeline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TimelineFragment timeline = ScreenSupport.openTimeline(activity);
        assertNotNull(timeline);
        ((TextView) timeline.binding2.emptyState.tvCurrentYear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        YearCalendarDialog picker = (YearCalendarDialog) timeline.getParentFragmentManager()
                .findFragmentByTag(YearCalendarDialog.class.getName());
        assertNotNull(picker);

        RecyclerView months = picker.binding.yearCalendar;
        months.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1000, 2000);
        YearMonth month = YearMonth.now().plusMonths(1);
        // Next month must be in the dialog's months list, because its index serves as both the
        // scroll target and the adapter position clicked below.
        int position = picker.binding.yearCalendar.months.indexOf(month);
        months.scrollToPosition(position);
        // Scrolling only requests a new position, so a second measure and layout binds the item
        // there before its holder is looked up.
        months.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1000, 2000);
        months.findViewHolderForAdapterPosition(position).itemView.performClick();
        // After the click the dialog is dismissed and the looper idled, so queued work reaches the
        // timeline before entries is read.
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(month.atDay(1)), timeline.timelineViewModel.entries.getValue());
    }
}
