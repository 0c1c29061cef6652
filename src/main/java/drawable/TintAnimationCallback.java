/*
 * Keeps an animated drawable's tint in step with a host's tint state across an animation. When the
 * animation starts, the drawable gets the single color for the host's current drawable state. When
 * it ends, the full tint list is put back. If the host has no tint list, both callbacks leave the
 * drawable untouched.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import drawablecompat.TintHelper;

import tint.TintHost;
import tint.TintState;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final TintHost host;

    public TintAnimationCallback(TintHost tintHost) {
        this.host = tintHost;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.host.tintState.tintList;
        if (colorStateList != null) {
            // Restoring the whole ColorStateList lets the drawable again resolve its color per
            // state after the animation.
            TintHelper.setTintList(drawable, colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        TintState tintState = this.host.tintState;
        ColorStateList colorStateList = tintState.tintList;
        if (colorStateList != null) {
            // Resolves one color for the host's current state, falling back to the list's default
            // color, and applies it as a fixed tint.
            TintHelper.setTint(drawable, colorStateList.getColorForState(tintState.drawableState, colorStateList.getDefaultColor()));
        }
    }
}
