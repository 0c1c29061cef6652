package paging;

import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarScrollListener;
import io.zalroto.jcalendar.year.MonthYearCalendarView;

/**
 * Loads one more year into the year calendar once a scroll nears an end of its months: kind 0
 * adds the year before the first one at the top, kind 1 the year after the last one at the end.
 */
public final class PageLoadRunnable implements Runnable {
    public final CalendarScrollListener listener;
    public final int kind;

    public PageLoadRunnable(CalendarScrollListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        MonthYearCalendarView view = (MonthYearCalendarView) listener.target;
        List<YearMonth> months = view.months;
        if (months.isEmpty()) {
            return;
        }
        List<YearMonth> year = new ArrayList<>();
        if (kind == 0) {
            Year before = Year.from(months.get(0)).minusYears(1);
            for (int m = 1; m <= 12; m++) year.add(before.atMonth(m));
            view.years.add(0, before);
            months.addAll(0, year);
            view.adapter.notifyItemRangeInserted(0, 12);
        } else {
            Year after = Year.from(months.get(months.size() - 1)).plusYears(1);
            for (int m = 1; m <= 12; m++) year.add(after.atMonth(m));
            view.years.add(after);
            int start = months.size();
            months.addAll(year);
            view.adapter.notifyItemRangeInserted(start, 12);
        }
    }
}
