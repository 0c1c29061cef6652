/*
 * Builds a horizontal, page-snapping RecyclerView of 104 dates spaced one week apart and centred
 * on the calendar's current date. createRecyclerView reads the public context and calendar fields,
 * so both must be set before it is called. It fills the shared DATES list, hands it to a
 * CalendarAdapter, and attaches a mode 0 CalendarScrollListener. markToday highlights a day view
 * whose date is today and records it in the calendar's cells. The overridden listener callbacks
 * have empty bodies.
 */
package app.calendar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.LocalDate;
import java.util.ArrayList;

import picker.CalendarAdapter;

import androidx.recyclerview.widget.PagerSnapHelper;

import listeners.CalendarViewListener;
import listeners.MonthSelectListener;

import items.CalendarDayView;
import items.CalendarItemBase;

/**
 * Builds a RecyclerView listing the weeks around the calendar's current date.
 */
public final class CalendarRecycler implements CalendarViewListener {

    public Context context;
    public ZalroToCalendar calendar;
    public RecyclerView recycler;
    public CalendarItemBase dayClickListener;
    /**
     * Static, so every instance shares it; createRecyclerView clears it and refills it.
     */
    public static final ArrayList<LocalDate> DATES = new ArrayList<>();


    public RecyclerView createRecyclerView(){
        recycler = new RecyclerView(context, null);
        final int weeksInYear = 52;
        // Clearing first keeps repeated calls from appending a second set of 104 dates to the
        // shared list.
        DATES.clear();
        // The week offset runs from -52 to 51, giving 104 entries; the entry at index 52 has
        // offset 0 and is the current date itself.
        for (int week = -weeksInYear; week < weeksInYear; week++) {
            // plusWeeks returns a new LocalDate, so calendar.currentDate is not changed.
            DATES.add(LocalDate.from(calendar.currentDate).plusWeeks(week));
        }

        dayClickListener = new CalendarDayTag(3, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Orientation 0 is the horizontal layout, so weeks scroll sideways.
        linearLayoutManager.setOrientation(0);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(linearLayoutManager);
        final CalendarAdapter adapter = new CalendarAdapter(DATES, dayClickListener, context);
        recycler.setItemViewCacheSize(200);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new CalendarScrollListener(this, linearLayoutManager, 0));
        // The snap helper settles scrolling on a single item, so each fling moves by one week.
        new PagerSnapHelper().attachToRecyclerView(recycler);
        // Position 52 holds offset 0, so the list opens on the current week.
        recycler.scrollToPosition(weeksInYear);
        return recycler;
    }


    @Override
    public final void refreshMonth() {

    }

    @Override
    public final void setSelectionHandler(CalendarSelectionHandler selectionHandler) {

    }

    @Override
    public final void setMonthSelectListener(MonthSelectListener normalDays) {

    }

    @Override
    public final void setYearClickListener(YearClickListener yearClickListener) {

    }

    public static void markToday(CalendarRecycler calendarRecycler, CalendarDayView calendarDayView) {
        // LocalDate.now() uses the system default time zone, so "today" follows the device clock.
        if (calendarDayView.getDate().equals(LocalDate.now())) {
            ZalroToCalendar pTimeCalendar = calendarRecycler.calendar;
            calendarDayView.setBackground(pTimeCalendar.selectedBackground);
            calendarDayView.setTextColor(pTimeCalendar.textColor);
            pTimeCalendar.cells.add(calendarDayView);
        }
    }

    @Override
    public final void refresh() {

    }
}
