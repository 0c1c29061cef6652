package app.work;

import android.view.View;

/** The view bindings' lookup under the name their code calls (see ViewFinder). */
public final class g0_2 {

    private g0_2() {
    }

    public static <T extends View> T i(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
