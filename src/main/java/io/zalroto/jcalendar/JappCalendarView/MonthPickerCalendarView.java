/*
 * Shows a scrollable list of months and keeps track of selected day cells. The constructor reads
 * drawables, colours, an item count and the orientation from styled attributes. It then builds a
 * list running from 300 months before the current month to 299 after it, hands that list to a
 * MonthPickerAdapter and scrolls to the current month. clearSelection resets the cells held in
 * selectedCells. setToDay reapplies the today styling by comparing each cell against
 * LocalDate.now() at call time, not against the stored today field.
 */
package io.zalroto.jcalendar.JappCalendarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedList;

import res.Styleables;

import app.calendar.CalendarDayTag;

import listeners.DatePickerListener;

import adapters.MonthPickerAdapter;

import items.CalendarDayView;

public class MonthPickerCalendarView extends RecyclerView {

    public DatePickerListener datePickerListener;
    public final CalendarDayTag cellListener;
    public final Drawable todayBackground;
    public final Drawable selectedBackground;
    public final Drawable defaultBackground;
    public final int dateTextColor;
    public final int itemCount, orientation;
    /**
     * clearSelection resets these cells and then empties the list, so the list only holds cells
     * selected since the last clear.
     */
    public final ArrayList<CalendarDayView> selectedCells = new ArrayList<>();
    public final LinkedList<YearMonth> months = new LinkedList<>();
    public final LocalDate today = LocalDate.now();
    public final int inactiveColor;
    public int todayColor, monthDateColor;
    public Typeface dateFont;
    public final int centerPosition;

    public MonthPickerCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Values are read by index from this array, and recycle runs in finally so the array is
        // released even if a getter throws.
        TypedArray attrys = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.MONTH_PICKER_VIEW, 0, 0);

        try {
            todayBackground = attrys.getDrawable(3);
            selectedBackground = attrys.getDrawable(1);
            defaultBackground = attrys.getDrawable(0);
            dateTextColor = attrys.getColor(4, getContext().getColor(R.color.colorDark));
            itemCount = attrys.getInteger(6, 101);
            orientation = attrys.getInteger(5, RecyclerView.VERTICAL);
        } finally {
            attrys.recycle();
        }

        todayColor = getContext().getColor(R.color.colorPrimaryWhite);
        monthDateColor = getContext().getColor(R.color.one_month_date_color);
        if (dateFont == null) dateFont = ResourcesCompat.getFont(getContext(), R.font.oswald_regular);
        inactiveColor = getContext().getColor(R.color.text_inactive);
        cellListener = new CalendarDayTag(0, this);

        // 300 months before and after the current month
        for (int i = -300; i < 300; i++) {
            // Each pass adds one month, with i running from -300 to 299. That gives 600 entries,
            // and the current month (i = 0) lands at index 300.
            months.add(YearMonth.from(today).plusMonths(i));
        }

        // This must match the index where i == 0 was added in the loop above; otherwise the
        // initial scroll would not land on the current month.
        centerPosition = 300;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(orientation);
        // Item size is declared independent of adapter contents, so content changes do not force
        // the list itself to be remeasured.
        setHasFixedSize(true);
        setLayoutManager(layoutManager);
        MonthPickerAdapter adapter = new MonthPickerAdapter();
        // The adapter gets this same LinkedList object by assignment, so later changes to months
        // are seen by the adapter without a copy.
        adapter.months = months;
        adapter.cellListener = cellListener;
        setAdapter(adapter);
        // This runs after setAdapter, so position 300 exists when the scroll is requested.
        scrollToPosition(centerPosition);
    }

    /**
     * Lets code outside this class reapply today styling through the private setToDay.
     */
    public static void refreshToday(MonthPickerCalendarView view, CalendarDayView calendarDayView) {
        view.setToDay(calendarDayView);
    }

    public static void clearSelection(MonthPickerCalendarView view) {
        ArrayList<CalendarDayView> selectedCells = view.selectedCells;
        for (CalendarDayView dayView : selectedCells) {
            // The cell is deselected before setToDay runs. setToDay reads the selected field to
            // choose between the today background and plain black text.
            dayView.setBackground(view.defaultBackground);
            dayView.setSelected(false);
            view.setToDay(dayView);
        }
        // Clearing happens after the loop, because removing from the list during the for-each
        // would throw ConcurrentModificationException.
        selectedCells.clear();
    }

    /**
     * Only today's cell is changed. An unselected one gets todayBackground and todayColor, while a
     * selected one only switches to black text and keeps its background.
     */
    private void setToDay(CalendarDayView dayView) {
        if (dayView.getDate().equals(LocalDate.now())) {
            if (!dayView.selected) {
                dayView.setBackground(todayBackground);
                dayView.setTextColor(todayColor);
            } else {
                dayView.setTextColor(Color.BLACK);
            }
        }
    }

    public void setDatePickerListener(DatePickerListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    /**
     * Only affects later setToDay calls; cells that are already drawn are not repainted.
     */
    public void setTodayDateColor(int todayDateColor) {
        this.todayColor = todayDateColor;
    }

}
