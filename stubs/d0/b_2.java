// Name bridge: the first commit's obfuscated name d0.b_2 for androidx.core.content.ContextCompat; a(context, id)
// = getColor (kept-lines limit). Written for this project.
package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {}

    public static int a(Context context, int id) { return ContextCompat.getColor(context, id); }
}
