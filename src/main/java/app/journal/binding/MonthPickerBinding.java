/*
 * Holds a month-picker card: its CardView root, the MonthPickerCalendarView and a CheckBox, each
 * final and set once by the constructor.
 */
package app.journal.binding;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import io.zalroto.jcalendar.JappCalendarView.MonthPickerCalendarView;

public final class MonthPickerBinding implements i2.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MonthPickerCalendarView calendar;

    @NonNull
    public final CheckBox checkBox;

    public MonthPickerBinding(@NonNull CardView rootView,
            @NonNull MonthPickerCalendarView calendar, @NonNull CheckBox checkBox,
            @NonNull Button setButton) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.checkBox = checkBox;
    }
}
