/*
 * Binds a date row's ConstraintLayout root to its required date TextView and to an optional top
 * line. bind checks only tvDatePicker and always builds with variant 1. The constructor then looks
 * up the top line itself.
 */
package app.journal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;
import app.work.ViewFinder;

public final class DatePickerBinding implements i2.a_2 {
    /**
     * bind always passes 1 here.
     */
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView datePicker;

    // The line above the date (lnEvent), shown by the timeline's first-date rows.
    public View topLine;

    public DatePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView datePicker, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.datePicker = datePicker;
        // findViewById returns null instead of throwing, so a layout without lnEvent still binds
        // with topLine null; unlike the final fields, topLine can be replaced later.
        this.topLine = rootView.findViewById(R.id.lnEvent);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDatePicker;
            TextView datePicker = ViewFinder.findChildView(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other type fails with
            // ClassCastException before a binding is made.
            return new DatePickerBinding((ConstraintLayout) rootView, datePicker, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
