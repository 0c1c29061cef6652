package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2, theme picker: a theme's first button is its default and gives the button colours. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTableTest {

    @Test
    public void firstButtonIsTheDefaultAndGivesTheColours() {
        ThemeButton red = new ThemeButton("T001_01", "#EE5229", "#FFFFFF");
        ThemeButton blue = new ThemeButton("T001_02", "#1DA1F2", "#000000");
        Theme theme = new Theme("T001", "#FFFFFF", "image_01.png", "#000000", "#1DA1F2",
                new ThemeButton[]{red, blue}, "background_01.png");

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
        Theme same = new Theme("T002", "#FFFFFF", "q.png", "#000000", "#000000", new ThemeButton[]{a}, "c.png");
        Theme other = new Theme("T003", "#202125", "p.png", "#FFFFFF", "#2FA3FF", new ThemeButton[]{a}, "b.png");
        assertEquals(one, same);
        assertNotEquals(one, other);
        assertEquals(a, new ThemeButton("B", "#123456", "#654321"));
    }
}
