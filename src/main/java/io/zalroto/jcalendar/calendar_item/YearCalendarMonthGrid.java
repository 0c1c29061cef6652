/*
 * Vertical LinearLayout that stacks its children top to bottom and holds the month it shows in
 * monthDate, read back by getMonthDate, together with the first day of the week, which defaults to
 * SUNDAY.
 */
package io.zalroto.jcalendar.calendar_item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.time.DayOfWeek;
import java.time.YearMonth;

public class YearCalendarMonthGrid extends LinearLayout {

    public final Context context;
    public YearMonth monthDate;
    public DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;

    public YearCalendarMonthGrid(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);

    }

    public YearMonth getMonthDate() {
        return monthDate;
    }

    public void setLunar(boolean LunarSolar) {
    }
}
