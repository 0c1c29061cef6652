// Stand-in for a Material Components internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package bottomsheet;

import android.view.View;
import android.view.Window;

import viewcompat.InsetsCompat;

/** BottomSheetDialog's edge-to-edge callback: the sheet view, the insets it was made for and the dialog window. */
public class InsetsCallback {
    public final View sheetView;
    public final InsetsCompat insets;
    public Window window;

    public InsetsCallback(View sheetView, InsetsCompat insets) {
        this.sheetView = sheetView;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
