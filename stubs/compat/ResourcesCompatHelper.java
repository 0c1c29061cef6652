package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

// Stand-in for the first commit's name of androidx.core.content.ContextCompat.getDrawable
// (ResourcesCompat inlined). Written for this project.
public class ResourcesCompatHelper {
    public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
