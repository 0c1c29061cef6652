package app.zalroto.journal.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.sync2.PreferenceStore;
import app.theme.ThemeStoreDialogFragment;
import app.zalroto.journal.R;
import app.zalroto.journal.features.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import theme.Theme;

/** Job 2: the home screen's theme picker; applying another theme saves it and recolours the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void themePickerAppliesTheChosenTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
        Theme before = home.currentTheme;
        activity.findViewById(R.id.ibSelectTheme).performClick();
        idle();
        ThemeStoreDialogFragment store = (ThemeStoreDialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThemeStoreDialogFragment).findFirst().orElse(null);
        assertNotNull(store);
        store.binding.calendarPager.setCurrentItem(1, false); // the next theme in the store
        Theme chosen = (Theme) store.themeList.get(1);
        store.binding.btnApplyTheme.performClick();
        idle();

        assertNotEquals(before.name, chosen.name);
        assertEquals(chosen.name, PreferenceStore.getString("SAVE_THEME_ID", null));
        assertEquals(chosen, home.currentTheme);
        assertEquals(chosen.previewUrl, PreferenceStore.getString("TIME_IMAGE_COVER", null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
