// Stand-in for a Material Components internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package materialinternal;

import android.graphics.Typeface;

/** CollapsingTextHelper: the collapsed title typeface; recalculate redraws with it. */
public class CollapsingTextController {
    public Typeface collapsedTypeface;
    public int recalculations;

    /** Returns whether the typeface changed. */
    public boolean applyCollapsedTypeface(Typeface typeface) {
        if (typeface == collapsedTypeface || (typeface != null && typeface.equals(collapsedTypeface))) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void recalculate(boolean force) {
        recalculations++;
    }
}
