/*
 * Keeps the element row's root View, four Object-typed slots for the icon and texts, and an int
 * kind, all stored as passed; getRoot returns root.
 */
package app.journal.binding;

import android.view.View;

/** View binding of item_news_element (a link element of a topic). */
public final class DetailBinding implements i2.a_2 {
    /**
     * Set from the constructor's last argument, which comes after the views.
     */
    public final int kind;
    public final View root;
    public final Object selectedIcon;
    public final Object dateText;
    public final Object bodyText;
    public final Object titleText;

    public DetailBinding(View root, Object selectedIcon, Object dateText, Object bodyText, Object titleText, int kind) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
