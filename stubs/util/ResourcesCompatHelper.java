// Stand-in for the resource helper the first commit names util.ResourcesCompatHelper (androidx.core's
// ContextCompat/ResourcesCompat drawable lookup): getDrawable(context, id) = ContextCompat.getDrawable.
// Written for this project.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourcesCompatHelper {
    private ResourcesCompatHelper() {}

    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
