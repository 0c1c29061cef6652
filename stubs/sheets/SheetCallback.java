// Name bridge: the first commit's obfuscated name for
// com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback; maps its members onto the
// real ones (kept-lines limit): the first commit's one-argument onSlide(View) is called from the real
// onSlide(View, float); onStateChanged(View, int) is the real one. Written for this project.
package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onSlide(View bottomSheet);

    @Override
    public void onSlide(View bottomSheet, float slideOffset) { onSlide(bottomSheet); }
}
