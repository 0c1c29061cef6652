package tasks;

import java.util.ArrayList;

import adapters.MonthAdapter;
import app.calendar.CalendarMonthView;

/** Posted refresh of a calendar view; kind 4 refills a month grid from its calendar's months. */
public final class CalendarRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public CalendarRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CalendarMonthView monthView = (CalendarMonthView) target;
        MonthAdapter adapter = monthView.adapter;
        adapter.months = new ArrayList<>(monthView.calendar.monthList);
        adapter.currentMonth = monthView.calendar.currentMonth;
        adapter.notifyDataSetChanged();
    }
}
