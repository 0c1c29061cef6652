/*
 * bind looks up the single textView in a row and wraps it together with that row; getRoot returns
 * the row.
 */
package app.journal.binding;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

/** View binding of item_todo_recent and item_todo_recent_title (one text). */
public final class ItemTodoRecentBinding implements i2.a_2 {
    public final View root;
    public final TextView textView;

    public ItemTodoRecentBinding(View root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static ItemTodoRecentBinding bind(View view) {
        TextView textView = app.work.ViewFinder.findChildViewById(view, R.id.textView);
        if (textView == null) {
            // A layout without R.id.textView fails here with a NullPointerException carrying the
            // id's resource name, instead of binding a null text.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
        }
        return new ItemTodoRecentBinding(view, textView);
    }

    public View getRoot() {
        return root;
    }
}
