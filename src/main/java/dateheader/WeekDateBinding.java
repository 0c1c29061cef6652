/*
 * Finds the row's date TextView once in bind and keeps it beside the row root. Binding fails at
 * once if the layout lacks that view.
 */
package dateheader;

import android.view.View;
import android.widget.TextView;

import app.zalroto.journal.R;

/** View binding of item_view_date_week_month (the week/month date row) as app.agenda.ui.WeekMonthHolder uses it. */
public final class WeekDateBinding {
    public final View root;
    /** tvDatePicker */
    public final Object dateText;

    /**
     * The dateText field is typed Object although a TextView is passed in, so users must cast it
     * back before they set text.
     */
    public WeekDateBinding(View root, TextView dateText) {
        this.root = root;
        this.dateText = dateText;
    }

    public static WeekDateBinding bind(View view) {
        TextView dateText = view.findViewById(R.id.tvDatePicker);
        // Throwing here puts the missing id's resource name in the message, instead of a null
        // turning up later at first use.
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDatePicker)));
        }
        return new WeekDateBinding(view, dateText);
    }

    public View getRoot() {
        return root;
    }
}
