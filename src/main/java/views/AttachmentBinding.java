/*
 * Binds an inflated row by looking up its check view and its title view, failing at once when
 * either is absent; the binding keeps the root and both views for whoever fills the row.
 */
package views;

import android.view.View;

import app.zalroto.journal.R;

/** View binding of item_topic_recent (a "name (count)" row of the tag statistics). */
public final class AttachmentBinding implements i2.a_2 {
    public final View root;
    public final Object check;
    public final Object tvTitle;

    public AttachmentBinding(View root, Object check, Object tvTitle) {
        this.root = root;
        this.check = check;
        this.tvTitle = tvTitle;
    }

    public static AttachmentBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, the exception names the view
        // that was not found: a row without tvTitle reports tvTitle, not imCheck.
        int id = R.id.imCheck;
        View check = app.work.ViewFinder.findChildViewById(view, id);
        if (check != null) {
            id = R.id.tvTitle;
            View title = app.work.ViewFinder.findChildViewById(view, id);
            if (title != null) {
                return new AttachmentBinding(view, check, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
