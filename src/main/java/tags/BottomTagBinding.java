/*
 * Holds a timeline entry row's root view and six child views, the children as untyped objects, and
 * returns the root through getRoot.
 */
package tags;

import android.view.View;

/** View binding of item_view_event_without_journal (a timeline entry row without journal name). */
public final class BottomTagBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object expandIcon;
    public final Object tickIcon;
    public final Object layout;
    public final Object timeText;
    public final Object startText;
    public final Object titleText;

    /**
     * Arguments are stored as given, with kind last; nothing here reads kind or checks for null.
     */
    public BottomTagBinding(View root, Object expandIcon, Object tickIcon, Object layout, Object timeText, Object startText, Object titleText, int kind) {
        this.root = root;
        this.expandIcon = expandIcon;
        this.tickIcon = tickIcon;
        this.layout = layout;
        this.timeText = timeText;
        this.startText = startText;
        this.titleText = titleText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
