package la;

import android.view.View;

/**
 * View binding of the cover picker (fragment_theme_image_picker): first is the "set" card, second
 * the add-image button, third the delete button, fourth the list of covers, fifth its label.
 */
public final class CalendarHolder implements i2.a_2 {
    public final int kind;
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CalendarHolder(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
