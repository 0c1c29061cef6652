package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

// Stand-in for the first commit's name of androidx.core.content.res.ResourcesCompat.getFont.
// Written for this project.
public class FontLoader {
    public static Typeface load(Context context, int id) { return ResourcesCompat.getFont(context, id); }
}
