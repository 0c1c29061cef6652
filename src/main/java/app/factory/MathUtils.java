package app.factory;

/**
 * The interpolation step app.animation.FloatArrayInterpolator calls: interpolate(end, start,
 * fraction, base) = base + fraction * (end - start), the value a fraction of the way from start to
 * end when base is start. Written for this project.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
