package m0;

import android.view.View;
import android.view.WindowInsetsController;

/** The API 30 window-insets controller: view t, platform controller u (library-role type of library.TypedDelegate). */
public class x_2 extends w_2 {
    public View t;
    public WindowInsetsController u;

    public x_2(View view) {
        super(view);
        if (view != null) {
            this.u = view.getWindowInsetsController();
        }
    }
}
