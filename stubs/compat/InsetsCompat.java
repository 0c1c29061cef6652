package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

// Stand-in for the first commit's name of androidx.core.view.ViewCompat's insets part:
// setInsetsListener(view, l) = ViewCompat.setOnApplyWindowInsetsListener. Written for this project.
public class InsetsCompat {
    public static void setInsetsListener(View view, Object listener) { ViewCompat.setOnApplyWindowInsetsListener(view, (OnApplyWindowInsetsListener) listener); }
}
