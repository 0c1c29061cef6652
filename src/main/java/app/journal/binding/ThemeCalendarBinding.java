/*
 * Pairs a ConstraintLayout root with the ThemeMonthCalendarView inside it; the constructor sets
 * both final fields once and performs no lookup or check.
 */
package app.journal.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;

public final class ThemeCalendarBinding implements i2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThemeMonthCalendarView calendar;

    public ThemeCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ThemeMonthCalendarView calendar) {
        this.rootView = rootView;
        this.calendar = calendar;
    }
}
