/*
 * Hosts one of several calendar layouts inside a FrameLayout, chosen by an integer mode read from
 * styled attributes or passed to setMode later. The constructor creates a CalendarController that
 * points back at this view, reads drawables, colours and flags, and then calls setMode. setMode
 * removes the child views and builds the matching CalendarViewListener into modeView. Several
 * listener setters, setVisible and setYearList go through modeView, so they assume setMode has
 * already built one; a mode other than 3, 4, 5 or 7 builds nothing and leaves modeView as it was.
 * Day-cell selection and today styling work on the cells list, which is reached through
 * controller.target.
 */
package io.zalroto.jcalendar.JappCalendarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;

import app.zalroto.journal.R;

import control.CalendarController;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.calendar.CalendarHolder;

import res.Styleables;

import app.calendar.CalendarMonthView;
import app.calendar.CalendarRecycler;
import app.calendar.CalendarSelectionHandler;
import app.calendar.DateLongClickListener;
import app.calendar.DateTextListener;
import app.calendar.MonthScrollListener;
import app.calendar.YearClickListener;

import calendar.DiffCallback;

import listeners.CalendarViewListener;
import listeners.DatePickerListener;
import listeners.MonthSelectListener;

import adapters.MonthAdapter;

import items.CalendarDayView;
import items.CalendarItemBase;

public class ZalroToCalendar extends FrameLayout {
    public static final Locale locale = Locale.ENGLISH;
    public final CalendarController controller;
    public int mode;
    public final boolean highlightToday;
    public final boolean lunarEnabled;
    public final int spanCount;
    public int colorTheme, dateColor, textColor, selectedTextColor, inactiveTextColor;
    public int pickerMode;
    public CalendarViewListener modeView;
    public LocalDate currentDate = LocalDate.now();
    public List colorMarkDates = new ArrayList<>();
    public List yearList = new ArrayList<>();
    public List monthList = new ArrayList<>();
    public List lunarMonths = new ArrayList<>();
    public final ArrayList<Year> selectedYears = new ArrayList<>();
    public final ArrayList<CalendarDayView> tempCells = new ArrayList<>();
    /**
     * Day cells shared with the mode views. getListSelectDate reads selected dates from this list,
     * and refreshCellStates resets the cells and then empties it.
     */
    public final ArrayList<CalendarDayView> cells = new ArrayList<>();
    public Drawable todayBackground, selectedBackground;
    public final Drawable selectedTodayBackground;
    public Drawable selectedTodayInChainBackground, deselectBackground;
    public YearMonth currentMonth;
    public DateLongClickListener dateLongClickListener;
    public CalendarItemBase dateCellListener;
    public DatePickerListener datePickerListener;
    public YearClickListener yearClickListener;
    public MonthSelectListener monthSelectListener;
    public Typeface dateFont;
    /**
     * setVisible copies this into the month adapter as its first day of the week.
     */
    public DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;

    public ZalroToCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created before the attributes are read. Later methods reach the cell list through
        // controller.target, which they cast to ZalroToCalendar.
        controller = new CalendarController(5, this);

        // Attributes are read by index. setMode runs inside the try, so the array is recycled only
        // after the mode view has been built, or after setMode throws.
        TypedArray attrubutes = getContext().getTheme().obtainStyledAttributes(attributeSet, Styleables.PEN_TIME_CALENDAR, 0, 0);

        try {
            mode = attrubutes.getInteger(5, 0);
            todayBackground = attrubutes.getDrawable(4);
            selectedBackground = attrubutes.getDrawable(1);
            selectedTodayBackground = attrubutes.getDrawable(2);
            selectedTodayInChainBackground = attrubutes.getDrawable(3);
            deselectBackground = attrubutes.getDrawable(0);
            colorTheme = attrubutes.getColor(6, getContext().getColor(R.color.colorDark));
            pickerMode = attrubutes.getInteger(10, 102);
            attrubutes.getBoolean(7, false);
            highlightToday = attrubutes.getBoolean(11, false);
            lunarEnabled = attrubutes.getBoolean(9, false);
            spanCount = attrubutes.getInteger(8, 1);
            // dateCellListener is still null at this point, so a view built now receives a null
            // listener. The mode-7 and mode-3 views copy the field when they are built, so
            // setOnDateCellListener only reaches them if it is called before a later setMode.
            setMode(mode);
        } finally {
            attrubutes.recycle();
        }
    }

    public Drawable getBackgroundDeselect() {
        return deselectBackground;
    }

    public Drawable getBackgroundSelect() {
        return selectedBackground;
    }

    public Drawable getBackgroundSelectToday() {
        return selectedTodayBackground;
    }

    public Drawable getBackgroundSelectTodayInChain() {
        return selectedTodayInChainBackground;
    }

    public Drawable getBackgroundToday() {
        return todayBackground;
    }

    public LocalDate getCurrentDate() {
        return currentDate;
    }

    public List<YearMonth> getListLunarMonth() {
        return lunarMonths;
    }

    /**
     * Builds a new list on each call, holding the dates of selected cells in the order of the
     * cells list. It returns an empty list if nothing is selected or refreshCellStates has emptied
     * the list.
     */
    public List<LocalDate> getListSelectDate() {
        LinkedList<LocalDate> list = new LinkedList<>();
        for (CalendarDayView dayView : ((ZalroToCalendar) controller.target).cells) {
            if (dayView.selected) {
                list.add(dayView.getDate());
            }
        }
        return list;
    }

    public List<Year> getListSelectedYear() {
        return selectedYears;
    }

    public List<Year> getListYear() {
        return yearList;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Every cell is first reset to the deselect background, its default text colour and
     * unselected. When highlightToday is set, today's cell is then restyled: if unselected it gets
     * black text on todayBackground; otherwise it gets white text on selectedTodayBackground, or a
     * transparent background when that drawable is null.
     */
    public final void refreshCellStates() {
        ZalroToCalendar calendar = (ZalroToCalendar) controller.target;
        for (CalendarDayView dayView : calendar.cells) {
            dayView.setBackground(calendar.deselectBackground);
            dayView.setTextColor(dayView.defaultTextColor);
            dayView.setSelected(false);
            if (calendar.highlightToday && dayView.getDate().equals(LocalDate.now())) {
                dayView.setTextDefaultColor(Color.WHITE);
                dayView.setTextSize(12.0F);
                if (!dayView.selected) {
                    dayView.setTextColor(Color.BLACK);
                    dayView.setBackground(calendar.todayBackground);
                    continue;
                }
                dayView.setTextColor(Color.WHITE);
                Drawable drawable = calendar.selectedTodayBackground;
                if (drawable != null) {
                    dayView.setBackground(drawable);
                    continue;
                }
                dayView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Clearing after the loop avoids a ConcurrentModificationException. Afterwards a second
        // call does nothing and getListSelectDate returns an empty list until cells is filled
        // again.
        calendar.cells.clear();
    }

    public void setBackgroundDeselect(Drawable deselectBackground) {
        this.deselectBackground = deselectBackground;
    }

    public void setBackgroundSelect(Drawable selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    public void setBackgroundSelectTodayInChain(Drawable selectedTodayInChainBackground) {
        this.selectedTodayInChainBackground = selectedTodayInChainBackground;
    }

    public void setBackgroundToday(Drawable todayBackground) {
        this.todayBackground = todayBackground;
    }

    public void setColorTheme(int colorTheme) {
        this.colorTheme = colorTheme;
    }

    public void setCurrentDate(LocalDate currentDate) {
        this.currentDate = currentDate;
    }

    public void setDateFont(Typeface dateFont) {
        this.dateFont = dateFont;
    }

    public void setDatePickerListener(DatePickerListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    public final void setMode(int mode) {
        this.mode = mode;
        // The previous layout's children are removed first so that two mode views never stack
        // inside this FrameLayout.
        removeAllViews();
        if (mode == 7) {
            CalendarRecycler recycler = new CalendarRecycler();
            recycler.calendar = this;
            Context context = getContext();
            recycler.context = context;
            recycler.recycler = null;
            recycler.dayClickListener = dateCellListener;
            // The mode-7 branch overwrites dateColor, selectedTextColor, textColor and dateFont on
            // this view, so switching modes changes values that other code reads from these
            // fields.
            dateColor = context.getResources().getColor(R.color.text_inactive);
            selectedTextColor = context.getResources().getColor(R.color.colorPrimaryWhite);
            textColor = context.getResources().getColor(R.color.colorPrimaryWhite);
            dateFont = ResourcesCompat.getFont(context, R.font.oswald_regular);
            modeView = recycler;
            // All of the recycler's fields are assigned before createRecyclerView is called.
            recycler.createRecyclerView();
        } else if (mode == 3) {
            CalendarMonthView monthView = new CalendarMonthView();
            monthView.calendar = this;
            Context context = getContext();
            monthView.context = context;
            // The mode-3 branch likewise replaces selectedTextColor, dateColor, dateFont and
            // inactiveTextColor before the month view builds its list.
            selectedTextColor = context.getColor(R.color.colorPrimaryWhite);
            dateColor = context.getColor(R.color.one_month_date_color);
            dateFont = ResourcesCompat.getFont(context, R.font.oswald_regular);
            inactiveTextColor = context.getColor(R.color.text_inactive);
            monthView.recyclerView = null;
            monthView.itemListener = dateCellListener;
            modeView = monthView;
            monthView.createRecyclerView();
        } else if (mode == 4) {
            // Mode 4 passes this view through the CalendarHolder constructor instead of assigning
            // fields afterwards.
            CalendarHolder holder = new CalendarHolder(this);
            modeView = holder;
            holder.createView();
        } else if (mode == 5) {
            io.realm.internal.b_2 view = new io.realm.internal.b_2(this);
            modeView = view;
            view.g();
        }
    }

    public void setOnDateCellListener(CalendarItemBase dateCellListener) {
        this.dateCellListener = dateCellListener;
    }

    public void setOnDateLongClickListener(DateLongClickListener dateLongClickListener) {
        this.dateLongClickListener = dateLongClickListener;
        // Needs a non-null modeView. Each call installs a new CalendarSelectionHandler built
        // around this view.
        modeView.setSelectionHandler(new CalendarSelectionHandler(this));
    }

    public void setOnMonthScroll(MonthScrollListener monthScrollListener) {
    }

    public void setOnMonthSelectListener(MonthSelectListener monthSelectListener) {
        this.monthSelectListener = monthSelectListener;
        // Mode 3 receives the caller's listener directly, while every other mode gets a
        // CalendarSelectionHandler built on this view. In both branches the listener is kept in
        // monthSelectListener.
        if (mode == 3) {
            modeView.setMonthSelectListener(monthSelectListener);
        } else {
            modeView.setMonthSelectListener(new CalendarSelectionHandler(this));
        }
    }

    public void setOnSetTextDate(DateTextListener dateTextListener) {
    }

    public void setOnYearClickListener(YearClickListener yearClickListener) {
        this.yearClickListener = yearClickListener;
        modeView.setYearClickListener(yearClickListener);
    }

    public void setListMonth(List<YearMonth> monthList) {
        this.monthList = monthList;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setLunarON(boolean isON) {
    }

    public void setListColorMarkDate(List<LocalDate> colorMarkDates) {
        this.colorMarkDates = colorMarkDates;
    }

    public void setListLunarMonth(List<YearMonth> lunarMonths) {
        this.lunarMonths = lunarMonths;
    }

    public void setPicker_mode(int pickerMode) {
        this.pickerMode = pickerMode;
    }

    /**
     * Acts only when the month view is active and visible is true. In that case the adapter's
     * months are replaced with the twelve months of the current year, and only the changed rows
     * are updated.
     */
    public void setVisible(boolean visible) {
        CalendarViewListener modeView = this.modeView;
        if (modeView instanceof CalendarMonthView && visible) {
            CalendarMonthView monthView = (CalendarMonthView) modeView;
            // The adapter's first day of the week is set before the update so that rebound cells
            // use the current dayOfWeek.
            monthView.adapter.firstDayOfWeek = monthView.calendar.dayOfWeek;
            List<YearMonth> monthsOfYear = new ArrayList<>();
            // Month values run from 1 to 12, giving January through December of Year.now().
            for (int i = Month.JANUARY.getValue(); i <= Month.DECEMBER.getValue(); i++) {
                monthsOfYear.add(Year.now().atMonth(i));
            }
            MonthAdapter adapter = monthView.adapter;
            adapter.visible = true;
            List<YearMonth> months = adapter.months;
            // The diff is calculated before months is cleared; clearing it first would make the
            // comparison see an empty old list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(months, monthsOfYear, 7));
            months.clear();
            months.addAll(monthsOfYear);
            // The adapter is notified only after its list already holds the new months, so
            // rebinding reads the new data.
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    /**
     * In month mode each year expands into twelve months, grouped by year in list order. For
     * example, two years give 24 entries: the first year's January to December, then the second
     * year's. yearList is stored in every mode.
     */
    public final void setYearList(List<Year> list) {
        if (modeView instanceof CalendarMonthView) {
            List<YearMonth> monthsOfYears = new ArrayList<>();
            for (Year year : list) {
                for (int i = Month.JANUARY.getValue(); i <= Month.DECEMBER.getValue(); i++) {
                    monthsOfYears.add(year.atMonth(i));
                }
            }
            monthList = monthsOfYears;
        }
        yearList = list;
        // refresh runs after both lists are updated and needs a non-null modeView.
        modeView.refresh();
    }

}
