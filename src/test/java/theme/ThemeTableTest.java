/*
 * Checks the Theme and ThemeButton value types and the theme store screen. Two tests build themes
 * directly. The first checks what the constructor derives: the default button, the colours parsed
 * from it, the button list, and the asset urls built from bare file names. The second checks that
 * equality goes by name alone. The third opens the store from the home screen and polls until the
 * first page's cover and main images hold decoded bitmaps.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import app.theme.ThemePageFragment;
import app.theme.ThemeStoreDialogFragment;
import app.zalroto.journal.R;
import app.zalroto.journal.features.home.HomeFragment;
import app.zalroto.journal.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A theme's first button is its default and gives the button colours; the store shows each theme's art. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTableTest {

    @Test
    public void firstButtonIsTheDefaultAndGivesTheColours() {
        // The arguments are name, fill colour and text colour, as the first test reads them back.
        ThemeButton red = new ThemeButton("T001_01", "#EE5229", "#FFFFFF");
        ThemeButton blue = new ThemeButton("T001_02", "#1DA1F2", "#000000");
        Theme theme = new Theme("T001", "#FFFFFF", "image_01.png", "#000000", "#1DA1F2",
                new ThemeButton[]{red, blue}, "background_01.png");

        // The first array element becomes defaultButton; its "#EE5229" fill and "#FFFFFF" text
        // give buttonFillColor and buttonTextColor, not the theme's own colour arguments.
        assertEquals(red, theme.defaultButton);
        assertEquals(Color.parseColor("#EE5229"), theme.buttonFillColor);
        assertEquals(Color.WHITE, theme.buttonTextColor);
        assertEquals(2, theme.buttons.size());
        assertEquals("file:///android_asset/preview_img/image_01.png", theme.previewUrl);
        assertEquals("file:///android_asset/background/background_01.png", theme.backgroundUrl);
    }

    @Test
    public void themesAndButtonsAreTheSameByName() {
        ThemeButton a = new ThemeButton("B", "#000000", "#FFFFFF");
        Theme one = new Theme("T002", "#202125", "p.png", "#FFFFFF", "#2FA3FF", new ThemeButton[]{a}, "b.png");
        // This theme has the same name "T002" as the first but every other field differs, and it
        // is still equal; "T003" has the same fields as the first and is not equal.
        Theme same = new Theme("T002", "#FFFFFF", "q.png", "#000000", "#000000", new ThemeButton[]{a}, "c.png");
        Theme other = new Theme("T003", "#202125", "p.png", "#FFFFFF", "#2FA3FF", new ThemeButton[]{a}, "b.png");
        assertEquals(one, same);
        assertNotEquals(one, other);
        // Buttons also compare by name only: "B" equals "B" even though both colours differ.
        assertEquals(a, new ThemeButton("B", "#123456", "#654321"));
    }

    @Test
    public void themeStoreShowsTheThemesPreviewAndBackground() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // HomeFragment sits in the lnContent container, and the store dialog is added to its child
        // fragment manager, so the store is looked up there.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lnContent);
        activity.findViewById(R.id.ibSelectTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeStoreDialogFragment store = (ThemeStoreDialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThemeStoreDialogFragment).findFirst().get();
        // The first page is found by "f0", the tag given to the page with item id 0.
        ThemePageFragment page = (ThemePageFragment) store.getChildFragmentManager().findFragmentByTag("f0");
        // The art may arrive after the page is shown, so this polls up to 300 rounds of 10 ms
        // (about 3 s), draining the looper each time, until both views hold a BitmapDrawable.
        for (int i = 0; i < 300 && !(page.binding.imageCover.getDrawable() instanceof BitmapDrawable
                && page.binding.main.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.binding.imageCover.getDrawable() instanceof BitmapDrawable);
        assertTrue(page.binding.main.getDrawable() instanceof BitmapDrawable);
    }
}
