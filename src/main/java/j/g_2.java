package j;

import android.view.View;

import app.work.ViewFinder;
import app.zalroto.journal.R;

/**
 * View binding of a journal row (item_topic_recent), kept under the name its callers use:
 * u is the check icon (imCheck), v the row layout (the root) and w the journal name (tvTitle).
 * The kind constructor leaves every view null (TaskDispatcher uses it as a plain holder).
 */
public final class g_2 implements i2.a_2 {
    public final int kind;
    public View root;
    public Object u;
    public Object v;
    public Object w;

    public g_2(int kind) {
        this.kind = kind;
    }

    public g_2(View root, Object u, Object w) {
        this.kind = 0;
        this.root = root;
        this.u = u;
        this.v = root;
        this.w = w;
    }

    /** Binds an inflated item_topic_recent; a missing view fails with its resource name. */
    public static g_2 g(View view) {
        int id = R.id.imCheck;
        View check = ViewFinder.findChildViewById(view, id);
        if (check != null) {
            id = R.id.tvTitle;
            View title = ViewFinder.findChildViewById(view, id);
            if (title != null) {
                return new g_2(view, check, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View t() {
        return root;
    }
}
