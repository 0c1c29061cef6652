package n0;

import android.view.View;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface v_2 {
    boolean f(View view);
}
