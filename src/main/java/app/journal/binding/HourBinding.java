/*
 * Binds an hour row: bind requires a LinearLayout root that holds a tvHour TextView, and throws
 * with the resource name when that view is absent.
 */
package app.journal.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.zalroto.journal.R;
import app.work.ViewFinder;

public final class HourBinding implements i2.a_2 {
    @NonNull
    public final TextView hourText;

    public HourBinding(@NonNull LinearLayout rootView, @NonNull TextView hourText, int variant) {
        this.hourText = hourText;
    }

    @NonNull
    public static HourBinding bind(@NonNull View rootView) {
        // The cast runs before the tvHour lookup, so a root of any other type fails with
        // ClassCastException even when tvHour exists.
        LinearLayout layout = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.tvHour;
            TextView hourText = ViewFinder.findChildView(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            return new HourBinding(layout, hourText, 1);
        }
        // Reached only through the break above, when tvHour was not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
