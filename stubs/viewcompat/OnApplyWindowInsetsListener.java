// Stand-in for androidx.core.view.OnApplyWindowInsetsListener over the first commit's InsetsCompat. Written for this project.
package viewcompat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
