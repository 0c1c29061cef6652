package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour helper of the agenda list: a colour resource resolved in the context's theme (ContextCompat.getColor). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
