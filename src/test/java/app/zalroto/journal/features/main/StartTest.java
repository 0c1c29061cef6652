package app.zalroto.journal.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.model.Reminder;
import app.support.AppDatabaseHelper;
import app.sync2.PreferenceStore;
import app.zalroto.journal.R;
import app.zalroto.journal.features.home.HomeFragment;
import io.realm.Realm;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app starts, the default journal "my_day" is written to Realm and the home screen is shown; Back twice leaves it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startCreatesDefaultJournalAndShowsHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Reminder myDay = Realm.getDefaultInstance().where(Reminder.class).equalTo("uid", "my_day").findFirst();
        assertNotNull(myDay);
        assertEquals("My day", myDay.name);
        assertEquals("my_day", activity.dayViewModel.filterLiveData.getValue() == null ? null
                : ((app.reminder.Tag) activity.dayViewModel.filterLiveData.getValue()).uid);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.lnContent) instanceof HomeFragment);
        // nothing bought and the host reports the install at the epoch, over three months ago: the trial has expired
        assertEquals(0L, activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).firstInstallTime);
        assertEquals("EXPIRED", PreferenceStore.getString("TRIAL", null));
        assertNotNull(AppDatabaseHelper.getInstance().billingClient);
    }

    /** A first Back asks ("click BACK again"); a second one within 2 s leaves, one after 2 s asks again. */
    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
