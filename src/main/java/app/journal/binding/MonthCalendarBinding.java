/*
 * Pairs a ConstraintLayout root with the MonthCalendarView it contains; both fields are final and
 * fixed by a constructor that performs no lookup or check.
 */
package app.journal.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.common.calendar.MonthCalendarView;

public final class MonthCalendarBinding implements i2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MonthCalendarView calendar;

    public MonthCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull MonthCalendarView calendar) {
        this.rootView = rootView;
        this.calendar = calendar;
    }
}
