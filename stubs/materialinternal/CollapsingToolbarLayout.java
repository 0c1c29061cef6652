// Stand-in for a Material Components internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package materialinternal;

import android.content.Context;
import android.util.AttributeSet;

import viewcompat.InsetsCompat;

/** Material's CollapsingToolbarLayout with its last applied insets (private lastInsets there, S in the first commit). */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public InsetsCompat S;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
