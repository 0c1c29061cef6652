/*
 * Drives MainActivity under Robolectric on a 360x740 dp xhdpi screen, idling the main looper
 * between steps. One test opens the theme store from home, checks a page's month grid and how many
 * of the month's days are visible, then moves to the second theme and applies it. It then checks
 * the saved preferences and home's current theme. The other test saves a small PNG as the cover
 * preference before the activity starts and waits until the cover view shows it decoded. It then
 * checks that the theme button and the whole month are still visible on the window.
 */
package app.zalroto.journal.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import app.theme.ThemePageFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.YearMonth;
import app.sync2.PreferenceStore;
import app.theme.ThemeStoreDialogFragment;
import app.zalroto.journal.R;
import app.zalroto.journal.ScreenSupport;
import app.zalroto.journal.features.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import theme.Theme;

/**
 * The home screen shows the saved cover over its buttons and month; the theme picker previews each theme's month, and applying another
 * theme saves it and recolours the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void themePickerAppliesTheChosenTheme() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
        // The starting theme is kept so the test can show below that the applied theme differs
        // from it.
        Theme before = home.currentTheme;
        activity.findViewById(R.id.ibSelectTheme).performClick();
        idle();
        // The store dialog is found among home's child fragments by its type.
        ThemeStoreDialogFragment store = (ThemeStoreDialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThemeStoreDialogFragment).findFirst().orElse(null);
        assertNotNull(store);
        // Gives the store 100 ms of looper time before its first page fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ThemePageFragment page = (ThemePageFragment) store.getChildFragmentManager().getFragments().get(0);
        assertEquals(1 + 7 + 42, page.binding.calendarView.days.size()); // title, weekdays, six weeks of days
        ScreenSupport.runFrames();
        // Counts only the visible cells of the shown month in the dialog's window after frames
        // ran, for example 31 in a 31-day month.
        assertEquals(YearMonth.now().lengthOfMonth(), ScreenSupport.monthDaysOnWindow(store.getDialog().getWindow().getDecorView()));
        store.binding.calendarPager.setCurrentItem(1, false); // the next theme in the store
        // Index 1 of themeList matches pager item 1.
        Theme chosen = (Theme) store.themeList.get(1);
        store.binding.btnApplyTheme.performClick();
        idle();

        assertNotEquals(before.name, chosen.name);
        // Applying saves the chosen theme's name under SAVE_THEME_ID.
        assertEquals(chosen.name, PreferenceStore.getString("SAVE_THEME_ID", null));
        assertEquals(chosen, home.currentTheme);
        // The applied theme's preview URL also replaces the saved cover.
        assertEquals(chosen.previewUrl, PreferenceStore.getString("TIME_IMAGE_COVER", null));
    }

    /** On a phone-sized window the loaded cover keeps to its band: the button row and the month's days show under it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void savedCoverIsShownOnHome() throws Exception {
        File cover = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A 40x30 bitmap written as PNG gives the cover view a real file it can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new PreferenceStore(RuntimeEnvironment.getApplication());
        PreferenceStore.putString("TIME_IMAGE_COVER", cover.getPath()); // as the cover picker saves a picked file

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView shown = activity.findViewById(R.id.imageCover);
        // Polls up to 200 times, sleeping 10 ms and idling the looper each time, about two seconds
        // in all.
        for (int i = 0; i < 200 && !loaded(shown); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(loaded(shown));
        ScreenSupport.runFrames();
        // getGlobalVisibleRect returns false when the view has no visible part on the window, so
        // this shows the theme button is not pushed off the window by the cover.
        assertTrue(activity.findViewById(R.id.ibSelectTheme).getGlobalVisibleRect(new Rect()));
        assertEquals(YearMonth.now().lengthOfMonth(), ScreenSupport.monthDaysOnWindow(activity.findViewById(R.id.calendarView)));
    }

    /** The view shows a decoded picture, not the layout's placeholder. */
    private static boolean loaded(ImageView view) {
        // Robolectric records which resource a bitmap was created from. The placeholder's id there
        // means the picture has not replaced it yet.
        return view.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.ic_image_placeholder;
    }

    /**
     * Runs every task now due on the paused main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
