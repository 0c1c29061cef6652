/*
 * Plain holder for the views of one layout, filled by the constructor; only the root is exposed
 * through getRoot, and the kind number is stored but not read here.
 */
package binding;

import android.view.View;

/** View binding of dialog_fragment_set_time_reminder (kind 5). */
public final class CalendarHolder implements i2.a_2 {
    public final View root;
    public final View layout;
    public final View pickerView;
    public final View titleView;
    public final View labelView;
    public final View timeView;
    public final int kind;

    public CalendarHolder(View root, View layout, View pickerView, View titleView, View labelView, View timeView, int kind) {
        this.root = root;
        this.layout = layout;
        this.pickerView = pickerView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.timeView = timeView;
        this.kind = kind;
    }

    /**
     * Returns the outer view the binding was built for.
     */
    public View getRoot() {
        return root;
    }
}
