// Name bridge: the first commit's obfuscated name e0.q_2 for androidx.core.content.res.ResourcesCompat;
// a(context, id) = getFont (kept-lines limit). Written for this project.
package e0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class q_2 {
    private q_2() {}

    public static Typeface a(Context context, int id) { return ResourcesCompat.getFont(context, id); }
}
