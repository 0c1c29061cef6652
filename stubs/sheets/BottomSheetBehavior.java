// Name bridge: Material's BottomSheetBehavior under the obfuscated members the first commit still calls on it
// (C(view) = from, J(state) = setState, w(callback) = addBottomSheetCallback), for files whose import was renamed
// to the real class (kept-lines limit). Written for this project.
package sheets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public BottomSheetBehavior() {}

    public BottomSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * BottomSheetBehavior.from(view). A layout that named the library class gets a bridge with the same
     * peek height, hideable/skip-collapsed flags and state in its place.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> C(V view) {
        com.google.android.material.bottomsheet.BottomSheetBehavior<V> behavior = from(view);
        if (behavior instanceof BottomSheetBehavior) return (BottomSheetBehavior<V>) behavior;
        BottomSheetBehavior<V> bridge = new BottomSheetBehavior<>();
        bridge.setPeekHeight(behavior.getPeekHeight());
        bridge.setHideable(behavior.isHideable());
        bridge.setSkipCollapsed(behavior.getSkipCollapsed());
        bridge.setState(behavior.getState());
        ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).setBehavior(bridge);
        return bridge;
    }

    public void J(int state) { setState(state); }

    public void w(BottomSheetCallback callback) { addBottomSheetCallback(callback); }
}
