/*
 * ConstantState with two modes chosen by the constructor. In mode 0 it wraps another
 * ConstantState: theme and configuration queries are forwarded to it, and each newDrawable call
 * builds a fresh TintDrawable around a new inner drawable. In mode 1 it holds a Drawable2, and
 * newDrawable hands back that same instance rather than a new one. The Resources and Theme
 * overloads reach the same instance through the base class in mode 1.
 */
package drawable;

import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;

import custom.Drawable2;

public final class WrappedConstantState extends ConstantState {
    // 0: delegate is a ConstantState to wrap, 1: delegate is the drawable itself
    public int mode;
    /**
     * Typed by mode: a ConstantState in mode 0, a Drawable2 in mode 1. The casts below depend on
     * the two matching.
     */
    public final Object delegate;

    public WrappedConstantState(Drawable2 drawable) {
        this.mode = 1;
        this.delegate = drawable;
    }

    /**
     * Delegates to the one-argument constructor, so the result is the same as passing the drawable
     * alone.
     */
    public WrappedConstantState(Drawable2 drawable, int i) {
        this(drawable);
    }
    @Override
    public final boolean canApplyTheme() {
        switch (this.mode) {
            case 0:
                return ((ConstantState) this.delegate).canApplyTheme();
        }
        // Mode 1 defers to the base ConstantState rather than asking the held drawable.
        return super.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.mode) {
            case 0:
                return ((ConstantState) this.delegate).getChangingConfigurations();
        }
        // In mode 1 no changing configurations are reported.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.mode) {
            case 0:
                TintDrawable tintDrawable = new TintDrawable(null);
                tintDrawable.drawable = ((ConstantState) this.delegate).newDrawable();
                // The inner drawable's callback is pointed at the wrapper's callback. Invalidation
                // and scheduling requests from the inner drawable then go through the
                // TintDrawable.
                tintDrawable.drawable.setCallback(tintDrawable.callback);
                return tintDrawable;
        }
        // Returns the held drawable itself, so every caller in mode 1 shares one instance.
        return (Drawable2) this.delegate;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        switch (this.mode) {
            case 0:
                TintDrawable tintDrawable = new TintDrawable(null);
                tintDrawable.drawable = ((ConstantState) this.delegate).newDrawable(resources);
                tintDrawable.drawable.setCallback(tintDrawable.callback);
                return tintDrawable;
        }
        return super.newDrawable(resources);
    }

    @Override
    public final Drawable newDrawable(Resources resources, Theme theme) {
        switch (this.mode) {
            case 0:
                TintDrawable tintDrawable = new TintDrawable(null);
                tintDrawable.drawable = ((ConstantState) this.delegate).newDrawable(resources, theme);
                tintDrawable.drawable.setCallback(tintDrawable.callback);
                return tintDrawable;
        }
        return super.newDrawable(resources, theme);
    }

    public WrappedConstantState(ConstantState state) {
            this.mode = 0;
            this.delegate = state;
        }

}
