package app.animation;

import android.view.animation.Interpolator;

import app.factory.MathUtils;

/**
 * Interpolates values along a series of fixed points, each evenly spaced along the time domain.
 *
 * Providing more items in <code>values</code> results in a curve that more closely approximates
 * the intended function.
 */
abstract public class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    /**
     * Needs at least two values. step is the width of one segment, e.g. 5 values give step 0.25.
     */
    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        // Inputs at or beyond the ends return exactly 0 or 1, whatever the first and last values
        // are.
        if (x >= 1.0f) {
            return 1.0f;
        } else if (x <= 0.0f) {
            return 0.0f;
        } else {
            int i = (int) (x * (values.length - 1));
            // Keeps i + 1 inside the array when rounding pushes x near 1.
            i = Math.min(i, values.length - 2);
            // With 5 values and x = 0.6: i = 2, remainder 0.1, progress 0.4.
            float xRemainder = x - i * step;
            float progressWithinStep = xRemainder / step;
            return MathUtils.interpolate(values[i + 1], values[i], progressWithinStep, values[i]);
        }
    }
}
