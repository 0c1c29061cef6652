/*
 * Holds a row's root view, five child references typed as Object and an int kind, all fixed once
 * at construction; getRoot returns the root.
 */
package rows;

import android.view.View;

/** View binding of a topic-detail text/checklist row (item_view_content_element_paper). */
public final class CalendarHolder implements i2.a_2 {
    public final int kind;
    public final View root;
    /**
     * These five children are stored as plain Object, so callers must cast each one to its real
     * type before use.
     */
    public final Object summaryEdit;
    public final Object tick;
    public final Object layout;
    public final Object bullet;
    public final Object summaryText;

    public CalendarHolder(View root, Object summaryEdit, Object tick, Object layout, Object bullet, Object summaryText, int kind) {
        this.root = root;
        this.summaryEdit = summaryEdit;
        this.tick = tick;
        this.layout = layout;
        this.bullet = bullet;
        this.summaryText = summaryText;
        this.kind = kind;
    }

    /**
     * Returns the View passed to the constructor.
     */
    public View getRoot() {
        return root;
    }
}
