package m0;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface s_2 {
    WindowInsetsCompat q(View view, WindowInsetsCompat insets);
}
