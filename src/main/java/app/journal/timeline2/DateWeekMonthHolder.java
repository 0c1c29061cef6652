/*
 * Week/month date row holder; TimelineAdapter assigns binding after construction, then sets its
 * date.
 */
package app.journal.timeline2;

import android.view.View;

import app.recycler.BaseViewHolder;

public final class DateWeekMonthHolder extends BaseViewHolder {

    public h.d_2 binding;

    public DateWeekMonthHolder(View view) {
        super(view);
    }
}
