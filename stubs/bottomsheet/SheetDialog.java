// Stand-in for a Material Components internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package bottomsheet;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** BottomSheetDialog with the state its inlined insets listener reads: the sheet view, its behavior's callbacks and the edge-to-edge callback. */
public class SheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public InsetsCallback edgeToEdgeCallback;
    public View sheetView;
    public final Behavior behavior = new Behavior();

    public SheetDialog(Context context) {
        super(context);
    }

    /** The sheet behavior's callback list. */
    public static final class Behavior {
        public final List<Object> callbacks = new ArrayList<>();

        public void addCallback(Object callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }
}
