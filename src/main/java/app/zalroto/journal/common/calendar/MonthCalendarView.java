/*
 * A RecyclerView that lays out one month as a seven-column grid. The constructor attaches a
 * DateListAdapter and a vertical GridLayoutManager but submits no items, so the view stays empty
 * until setMonth runs. setMonth rebuilds a flat list made of a month header, seven weekday labels
 * and 42 day cells, then hands the adapter a copy of that list. The start day set by
 * setStartDayOfTheWeek is only read inside setMonth, so it must be set before setMonth is called.
 * The listener setters and setlistSelect write straight into the adapter's fields.
 */
package app.zalroto.journal.common.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.DateListAdapter;
import calendar.SelectionConsumer;

import calendar2.DayLabel;
import calendar2.DefaultDateLabel;
import calendar2.MonthLabel;
import calendar2.WeekdayLabel;

import library.TypedDelegate;

import app.json.ClickHandler;

import listeners.DateClickListener;
import listeners.DateLongClickListener;
import listener.OnMonthClickListener;

import app.zalroto.restore.ModelMapper;

import app.journal.support.RealmActionConsumer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MonthCalendarView extends RecyclerView {

    public static final int DEFAULT_POSITION = 0;

    public final GridLayoutManager layoutManager;
    public final ArrayList dateItems = new ArrayList<>();
    /**
     * setMonth writes the start day into this object's target field and reads it back from there
     * when building the labels and the grid.
     */
    public final TypedDelegate calendarState = new TypedDelegate(19);
    public DateListAdapter adapter;
    public YearMonth currentMonth;
    public DayOfWeek startDayOfWeek;

    public boolean selectionEnabled;

    public MonthCalendarView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // The defaults are the current month and a Sunday week start, but nothing is built from
        // them until setMonth is called.
        this.adapter = new DateListAdapter(this.getContext(), 0);
        this.currentMonth = YearMonth.now();
        this.startDayOfWeek = DayOfWeek.SUNDAY;
        setAdapter(this.adapter);
        // Seven spans match the seven days of a week, so each run of seven day cells fills one
        // row.
        this.layoutManager = new GridLayoutManager(getContext(), 7, RecyclerView.VERTICAL, false);
        setNestedScrollingEnabled(false);
        setLayoutManager(this.layoutManager);
        setHasFixedSize(true);
    }

    // Builds the month header, one row of weekday labels and a 6x7 grid of days.
    public void setMonth(YearMonth currentMonth) {
        // The list is cleared first, so calling setMonth again replaces the previous month instead
        // of adding to it.
        dateItems.clear();
        this.currentMonth = currentMonth;
        LinkedList mutableList = new LinkedList();
        TypedDelegate delegate = this.calendarState;
        delegate.target = this.startDayOfWeek;
        mutableList.add(new MonthLabel(currentMonth.atDay(1)));
        int i = 0;
        // LocalDate.with(DayOfWeek) moves to that weekday inside the same Monday-based week. The
        // seven labels are therefore consecutive days whose weekdays run in order from the start
        // day.
        LocalDate firstWeekday = currentMonth.atDay(1).with((DayOfWeek) delegate.target);
        for (int weekday = 0; weekday < 7; weekday++) {
            mutableList.add(new WeekdayLabel(firstWeekday.plusDays((long) weekday)));
        }
        // The grid starts on the start weekday on or before the 1st. For example, if the 1st is a
        // Wednesday and weeks start on Sunday, the first three cells show days of the previous
        // month.
        LocalDate gridStart = currentMonth.atDay(1).with(TemporalAdjusters.previousOrSame((DayOfWeek) delegate.target));
        // 42 cells are six rows of seven. That always covers a month, because at most 6 leading
        // days plus 31 days makes 37 cells.
        while (i < 42) {
            LocalDate day = gridStart.plusDays((long) i);
            // Comparing only the month number is enough here, because a 42-day span cannot reach
            // the same month in another year.
            mutableList.add(day.getMonthValue() != currentMonth.getMonthValue() ? new DefaultDateLabel(day) : new DayLabel(day));
            i++;
        }
        dateItems.addAll(mutableList);
        // A copy is submitted, so the next setMonth clearing dateItems does not change the list
        // the adapter already holds.
        adapter.submitList(new ArrayList<>(dateItems));
    }

    public void setOnDateClickListener(DateClickListener onDate) {
        this.adapter.dateClickListener = onDate;
    }

    public void setOnDateLongClickListener(DateLongClickListener onDate) {
        // When the adapter or the listener is null, the existing handler is kept, unlike the other
        // two setters, which assign unconditionally.
        if( this.adapter != null && onDate != null )
            this.adapter.longClickHandler = onDate;
    }

    public void setOnMonthClickListener(OnMonthClickListener onMonth) {
        this.adapter.itemCallback = new ClickHandler(2, onMonth);
    }

    // Refreshes the previously selected dates and then the newly selected ones.
    public void setlistSelect(List<LocalDate> datesSelect){
        DateListAdapter adapter = this.adapter;
        List listBase = (List) j_2.i(0, datesSelect.stream().map(new ModelMapper(2)));
        ArrayList previousSelected = new ArrayList<>();
        ((List) adapter.selected).forEach(new RealmActionConsumer(adapter, 1, previousSelected));
        adapter.selected = listBase;
        // The old entries are processed before the new ones, so a date that appears in both lists
        // is refreshed last from the new selection.
        previousSelected.forEach(new SelectionConsumer(adapter, 0));
        ((List) adapter.selected).forEach(new SelectionConsumer(adapter, 1));
    }

    public YearMonth getMonth() {
        return this.currentMonth;
    }

    /**
     * This only stores the value; the grid keeps its old start day until setMonth runs again.
     */
    public void setStartDayOfTheWeek(DayOfWeek firstDayOfWeek) {
        this.startDayOfWeek = firstDayOfWeek;
    }

}
