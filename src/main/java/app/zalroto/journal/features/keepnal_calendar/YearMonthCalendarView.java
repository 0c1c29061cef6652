/*
 * Shows one month as a seven-column RecyclerView grid backed by YearCalendarAdapter.
 * setStartDayOfTheWeek does all the setup: it installs a new layout manager and adapter,
 * regenerates the days for the month already held in month, and applies a DiffUtil result to the
 * fresh adapter. Each call to it replaces the adapter built by the previous call.
 */
package app.zalroto.journal.features.keepnal_calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.json.MultiTargetHandler;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;

import adapters.CalendarSpanLookup;

import calendar.DiffCallback;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import app.calendar2.YearCalendarAdapter;

import listeners.DateClickListener;
import listeners.DateLongClickListener;

import app.callback2.Consumer2;

public class YearMonthCalendarView extends RecyclerView {
    public final ArrayList days = new ArrayList<>();

    public YearMonth month;

    public GridLayoutManager layoutManager;

    public DayOfWeek startDayOfWeek;

    public YearCalendarAdapter adapter;

    public final MultiTargetHandler dateGenerator = new MultiTargetHandler();

    public YearMonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new YearCalendarAdapter();
        // Only the start weekday is set here; no layout manager or adapter is attached to the view
        // until setStartDayOfTheWeek runs.
        startDayOfWeek = DayOfWeek.SUNDAY;
    }

    public void setOnDateClickListener(DateClickListener listener) {
    }

    public void setOnDateLongClickListener(DateLongClickListener listener) {
        if(adapter != null && listener != null) {
        }
    }

    public void setOnMonthClick(Consumer2 themePickFucntion) {
    }

    public void setStartDayOfTheWeek(DayOfWeek dayOfWeek) {
        startDayOfWeek = dayOfWeek;

        // Days are built for whatever month holds when this is called, so month should be assigned
        // first.
        YearMonth currentMonth = month;

        layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setSpanSizeLookup(new CalendarSpanLookup(4, this));
        setLayoutManager(layoutManager);
        setHasFixedSize(true);

        adapter = new YearCalendarAdapter();
        setAdapter(adapter);

        days.clear();
        month = currentMonth;
        days.addAll(dateGenerator.buildCalendarDays(startDayOfWeek, currentMonth));

        // The diff is computed before adapter.items is replaced and dispatched after it, so the
        // comparison sees the old contents and the notifications match the new count.
        DiffResult result = DiffUtil.calculateDiff(new DiffCallback(adapter.items, days, 5));

        adapter.items.clear();
        adapter.items.addAll(days);

        result.dispatchUpdatesTo(adapter);
    }

    public void setLunar(boolean isLunar) {
    }

    public YearMonth getMonth() {
        return month;
    }
}
