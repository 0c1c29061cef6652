/*
 * Filler cell in the year grid whose bind ignores the label, leaving the inflated layout as it is.
 */
package app.calendar2;

import android.view.View;

import app.date.DateLabel;

public final class SpacerViewHolder extends CalendarItemViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(DateLabel dateLabel) {
        // Nothing to bind.
    }
}
