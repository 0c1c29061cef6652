package listener;

import java.time.YearMonth;

/** Told the month whose title the user tapped in a month calendar. */
public interface OnMonthClickListener {
    void onMonthClick(YearMonth month);
}
