// Stand-in for a Material Components internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package materialresources;

import android.graphics.Typeface;

/** TextAppearanceFontCallback: told when the text appearance's font is loaded. */
public interface FontApplier {
    void onFontLoaded(Typeface typeface);
}
