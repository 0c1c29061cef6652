package widgets;

import android.view.View;

/** View binding of the lunar day cell: the lunar date (tvDateLunar) over the solar one (tvDateSolar). */
public final class TwoTextBinding implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object lunarText;
    public final Object solarText;

    public TwoTextBinding(View root, View lunarText, View solarText, int kind) {
        this.root = root;
        this.lunarText = lunarText;
        this.solarText = solarText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
