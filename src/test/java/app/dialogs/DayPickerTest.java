/*
 * Opens the timeline in a Robolectric MainActivity and taps the header button that shows
 * DayPickerDialog. It then taps the calendar cell for the 15th of the current month and presses
 * OK. The dialog's selectedDate must follow the tap, and the timeline's response is read back from
 * the latest toast.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import items.CalendarDayView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A day picked in the timeline's day picker dialog is handed to the timeline when OK is pressed. */
@RunWith(RobolectricTestRunner.class)
public class DayPickerTest {
    @Test
    public void pickedDayReachesTimeline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home screen opens the day's timeline through the main view model's tab
        TimelineFragment timeline = ScreenSupport.openTimeline(activity);
        assertNotNull(timeline);
        ((LinearLayout) timeline.binding2.header.buttonSet6).performClick();
        // Idling the main looper runs the pending fragment transaction, so the dialog can be found
        // with its class name as tag.
        shadowOf(Looper.getMainLooper()).idle();
        DayPickerDialog picker = (DayPickerDialog) timeline.getParentFragmentManager()
                .findFragmentByTag(DayPickerDialog.class.getName());
        assertNotNull(picker);

        // Day 15 exists in every month, so withDayOfMonth never throws here.
        LocalDate day = LocalDate.now().withDayOfMonth(15);
        View calendar = picker.binding.calendar;
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // A fixed, exact layout pass gives the calendar laid-out children for cell() to walk.
        calendar.layout(0, 0, 1000, 2000);
        CalendarDayView cell = cell(calendar, day);
        assertNotNull(cell);
        cell.performClick();
        assertEquals(day, picker.selectedDate);

        picker.binding.rootView.findViewById(app.zalroto.journal.R.id.ibOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text gives the day as two-digit day, two-digit month and four-digit year.
        // The locale is fixed to English so the digits do not follow the default locale.
        assertEquals("Copied notes to " + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)),
                ShadowToast.getTextOfLatestToast());
    }


    /**
     * Searches depth first from view and returns the first CalendarDayView whose date equals date
     * and which has a click listener. A view failing either test is still searched below if it is
     * a group. Returns null when no such cell exists anywhere under view.
     */
    private static CalendarDayView cell(View view, LocalDate date) {
        if (view instanceof CalendarDayView && ((CalendarDayView) view).getDate().equals(date)
                && view.hasOnClickListeners()) return (CalendarDayView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarDayView found = cell(((ViewGroup) view).getChildAt(i), date);
                if (found != null) return found;
            }
        }
        return null;
    }
}
