package app.theme;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

/**
 * Adds no members of its own; used as the theme pager's page transformer.
 */
public final class ThemePageTransformer implements PageTransformer {

    /** Pages keep their place and look; the pager's own scrolling is the only movement. */
    @Override
    public void transformPage(android.view.View page, float position) {
    }
}
