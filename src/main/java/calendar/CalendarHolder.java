package calendar;

import android.view.View;

import app.zalroto.journal.R;

/**
 * R8-merged holder kept under the name its callers use: the view binding of an hour row of the
 * timeline (item_view_time_agenda), or (kind 5) a holder of a callback.
 */
public final class CalendarHolder implements i2.a_2 {
    public final int kind;
    public View root;
    public Object container;
    public Object timeText;
    public Object callback;

    public CalendarHolder(View root, Object container, Object timeText, int kind) {
        this.root = root;
        this.container = container;
        this.timeText = timeText;
        this.kind = kind;
    }

    public CalendarHolder(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public static CalendarHolder bind(View view) {
        int id = R.id.lnLine;
        View container = app.work.ViewFinder.findChildViewById(view, id);
        if (container != null) {
            id = R.id.tvTimeBlock;
            View timeText = app.work.ViewFinder.findChildViewById(view, id);
            if (timeText != null) {
                return new CalendarHolder(view, container, timeText, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return root;
    }
}
