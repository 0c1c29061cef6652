/*
 * Checks that the first-day-of-week choice travels from AppSettingFragment through AppSettings
 * into HomeFragment's month calendar. The default Sunday is read first, then Monday is clicked and
 * read back from AppSettings. Recreating the activity builds a new home fragment, which must read
 * Monday from storage.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.journal.binding.AppSettingBinding;
import app.journal.support.AppSettings;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;

import java.time.DayOfWeek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Choosing Monday as the first day in AppSettingFragment stores it, and the home month calendar starts its weeks there. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingFragmentTest {
    /**
     * Idles first so pending fragment transactions commit, then takes the first fragment of the
     * activity's manager as the home screen.
     */
    private static HomeFragment home(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void mondayAsFirstDayIsStoredAndReadByTheCalendar() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Before any choice, the calendar's weeks start on Sunday.
        assertEquals(DayOfWeek.SUNDAY, home(controller.get()).calendarAdapter.startDayOfWeek);

        AppSettingFragment settings = new AppSettingFragment();
        settings.show(controller.get().getSupportFragmentManager(), AppSettingFragment.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        ((AppSettingBinding) settings.binding).rbMonday.performClick();
        settings.dismiss();
        // The setting is stored as an int and compared with DayOfWeek's number, which is 1 for
        // Monday; it is read right after dismiss, so the click has already saved it.
        assertEquals(DayOfWeek.MONDAY.getValue(), AppSettings.getFirstDayOfWeek(controller.get()));

        // recreate destroys and rebuilds the activity, so the new calendar adapter can get Monday
        // only from the stored setting.
        controller.recreate();
        assertEquals(DayOfWeek.MONDAY, home(controller.get()).calendarAdapter.startDayOfWeek);
    }
}
