package m0;

import android.view.View;

/** Window-insets controller over a view (library-role type of library.TypedDelegate). */
public class w_2 {
    public View view;

    public w_2(View view) {
        this.view = view;
    }
}
