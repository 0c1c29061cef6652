package d1;

import android.widget.TextView;

/** Helper bound to a text view (library-role type of library.TypedDelegate). */
public class i_2 {
    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
