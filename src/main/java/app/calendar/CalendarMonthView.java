/*
 * Builds and refreshes a three-column month grid for a ZalroToCalendar. createRecyclerView must
 * run first, because refreshMonth, setMonthSelectListener and setYearClickListener read the
 * adapter it creates. The adapter shares the calendar's monthList and current month. refresh
 * defers its work to a CalendarRefreshTask.
 */
package app.calendar;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.YearMonth;
import java.util.List;

import adapters.MonthAdapter;
import items.CalendarItemBase;
import listeners.CalendarViewListener;
import listeners.MonthSelectListener;
import tasks.CalendarRefreshTask;

public final class CalendarMonthView implements CalendarViewListener {
    public Context context;
    public ZalroToCalendar calendar;
    public RecyclerView recyclerView;
    public CalendarItemBase itemListener;
    public MonthAdapter adapter;

    public final RecyclerView createRecyclerView() {
        ZalroToCalendar calendar = this.calendar;
        final List<YearMonth> monthList = calendar.monthList;
        // The adapter below keeps this same list object, so clearing it here also empties the grid
        // until months are added again.
        monthList.clear();
        // Moves the current date back to the first day of its year.
        calendar.currentDate = calendar.currentDate.withDayOfYear(1);
        final Context context = this.context;
        this.recyclerView = new RecyclerView(context, null);
        this.recyclerView.setHasFixedSize(true);
        // A tag of kind 2 with this view as its calendar, handed to the adapter for its items.
        this.itemListener = new CalendarDayTag(2, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Uses the calendar's spanCount value as the layout orientation.
        gridLayoutManager.setOrientation(calendar.spanCount);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        final MonthAdapter adapter2 = new MonthAdapter();
        adapter2.months = monthList;
        adapter2.currentMonth = calendar.currentMonth;
        adapter2.itemListener = itemListener;
        adapter2.context = context;
        this.adapter = adapter2;
        adapter2.monthSelectListener = calendar.monthSelectListener;
        adapter2.colorTheme = calendar.colorTheme;
        this.recyclerView.setAdapter(adapter2);
        // A width of -1 matches the parent, and a height of -2 wraps the content.
        calendar.addView(this.recyclerView, -1, -2);
        return this.recyclerView;
    }

    @Override
    public final void refreshMonth() {
        MonthAdapter monthAdapter = this.adapter;
        final YearMonth currentYearMonth = this.calendar.currentMonth;
        // Read before currentMonth is replaced so the old position can still be found; both the
        // previous and the new current month are then rebound.
        final YearMonth selectedMonth = monthAdapter.currentMonth;
        final List<YearMonth> monthList = monthAdapter.months;
        final int selectedIndex = monthList.indexOf(selectedMonth);
        monthAdapter.currentMonth = currentYearMonth;
        monthAdapter.notifyItemChanged(selectedIndex);
        monthAdapter.notifyItemChanged(monthList.indexOf(monthAdapter.currentMonth));
    }

    @Override
    public final void setYearClickListener(final YearClickListener viewItems) {
        adapter.getClass();
    }

    @Override
    public final void setSelectionHandler(CalendarSelectionHandler dateLongClickHandler) {
    }

    @Override
    public final void setMonthSelectListener(final MonthSelectListener listener) {
        adapter.monthSelectListener = listener;
    }

    @Override
    public final void refresh() {
        // Posts to a Handler on the calling thread's looper, so the refresh runs later rather than
        // inside this call.
        new Handler().post(new CalendarRefreshTask(4, this));
    }
}
