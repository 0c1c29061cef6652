package app.support;

import android.view.View;

/** View binding of a one-text cell (the day cell of the month calendar: tvDateSolar). */
public final class SimpleBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object dayText;

    public SimpleBinding(View root, int kind, View dayText) {
        this.root = root;
        this.kind = kind;
        this.dayText = dayText;
    }

    public View getRoot() {
        return root;
    }
}
