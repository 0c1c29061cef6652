/*
 * Rebuilds the whole month grid of a ZalroToCalendar each time createView runs; refresh and
 * refreshMonth both just call it. A build clears the calendar's child views and tempCells, sets
 * currentMonth from currentDate, then adds a weekday bar and six weeks of cells. Every cell is
 * wired to click and long-click listeners through one shared CalendarDayTag. The three setters
 * only store listeners, and this class never calls them itself.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedList;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;
import io.zalroto.jcalendar.calendar_item.CalendarRow;
import io.zalroto.jcalendar.calendar_item.WeekDayBar;
import items.CalendarDayView;
import listeners.CalendarViewListener;
import listeners.MonthSelectListener;

/**
 * Month view of a ZalroToCalendar (mode 4): a weekday bar and six weeks of day cells for the month
 * of the calendar's current date. Every cell shown is kept in the calendar's tempCells, so week
 * and month selection can find it by date.
 */
public class CalendarHolder implements CalendarViewListener {
    public final Object calendar;
    public final Object context;
    public Object longClickListener;
    public MonthSelectListener monthSelectListener;
    public YearClickListener yearClickListener;

    public CalendarHolder(ZalroToCalendar calendar) {
        this.calendar = calendar;
        this.context = calendar.getContext();
    }

    public final View createView() {
        ZalroToCalendar calendar = (ZalroToCalendar) this.calendar;
        Context context = (Context) this.context;
        // Views and tempCells are cleared together, so a rebuild never leaves cells of the
        // previous month behind for date lookups.
        calendar.removeAllViews();
        calendar.tempCells.clear();
        YearMonth month = YearMonth.from(calendar.currentDate);
        calendar.currentMonth = month;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        WeekDayBar weekDayBar = new WeekDayBar(context, null);
        weekDayBar.setFirstDayOfWeek(calendar.dayOfWeek);
        weekDayBar.buildDayLabels();
        root.addView(weekDayBar);
        CalendarDayTag tag = new CalendarDayTag(4, this);
        // The default picker mode picks one day; any other mode toggles days.
        int clickKind = calendar.pickerMode == 102 ? 1 : 0;
        // Same 42-cell grid as the picker: it starts at the calendar's first weekday on or before
        // the 1st. For example, weeks starting Monday and a 1st on Thursday give a grid that
        // starts three days earlier.
        LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(calendar.dayOfWeek));
        for (int week = 0; week < 6; week++) {
            LinkedList<View> cells = new LinkedList<>();
            for (int day = 0; day < 7; day++) {
                LocalDate date = first.plusDays(week * 7L + day);
                CalendarDayView cell = new CalendarDayView(context, date, tag);
                if (calendar.dateFont != null) cell.setTypeface(calendar.dateFont);
                // Days outside the month stay clickable but take inactiveTextColor. The colour is
                // stored as the cell's default first, so the next line and any later reset read it
                // from defaultTextColor.
                cell.setTextDefaultColor(YearMonth.from(date).equals(month) ? calendar.dateColor : calendar.inactiveTextColor);
                cell.setTextColor(cell.defaultTextColor);
                // Every cell starts with the deselected background. refreshSelection may then give
                // today's cell its own look.
                cell.setBackground(calendar.deselectBackground);
                cell.setOnClickListener(new CalendarDayClickListener(tag, cell, clickKind));
                cell.setOnLongClickListener(new CalendarLongClickListener(tag, 0, cell));
                refreshSelection(cell);
                calendar.tempCells.add(cell);
                cells.add(cell);
            }
            root.addView(new CalendarRow(context, cells));
        }
        calendar.addView(root);
        return root;
    }

    /** Gives today's cell the today look while it is not selected. */
    public final void refreshSelection(CalendarDayView day) {
        ZalroToCalendar calendar = (ZalroToCalendar) this.calendar;
        // LocalDate.now() is read on each call, so a grid built before midnight keeps the old day
        // marked until the next rebuild.
        if (calendar.highlightToday && !day.selected && day.getDate().equals(LocalDate.now())) {
            day.setBackground(calendar.todayBackground);
            // Today's text is forced to black on the today background, whatever dateColor is.
            day.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void setSelectionHandler(CalendarSelectionHandler selectionHandler) {
        // The selection handler is only stored in longClickListener; createView does not read it.
        longClickListener = selectionHandler;
    }

    @Override
    public void setMonthSelectListener(MonthSelectListener monthSelectListener) {
        this.monthSelectListener = monthSelectListener;
    }

    @Override
    public void setYearClickListener(YearClickListener yearClickListener) {
        this.yearClickListener = yearClickListener;
    }

    /**
     * Like refreshMonth, this does a full rebuild of all 42 cells and the weekday bar on every
     * call.
     */
    @Override
    public void refresh() {
        createView();
    }

    @Override
    public void refreshMonth() {
        createView();
    }
}
