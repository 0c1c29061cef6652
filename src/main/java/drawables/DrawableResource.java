/*
 * Base Glide Resource that holds a non-null Drawable and hands callers a drawable built from its
 * constant state when one exists, so each call gets its own instance; without a constant state,
 * the held drawable itself is returned.
 */
package drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        // Rejecting null here lets get() and subclasses use drawable without checks.
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.drawable = drawable;
        }
    }

    // Hands out a new copy when the drawable has a constant state to share
    @Override
    public final Object get() {
        Drawable constant = this.drawable;
        Drawable.ConstantState constantState = constant.getConstantState();
        return constantState == null ? constant : constantState.newDrawable();
    }
}
