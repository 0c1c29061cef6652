package listeners;

import java.time.YearMonth;

/** Told a month the user picked (selected true) or cleared (false) in a calendar. */
public interface MonthSelectListener {
    void selectMonth(YearMonth month, boolean selected);
}
