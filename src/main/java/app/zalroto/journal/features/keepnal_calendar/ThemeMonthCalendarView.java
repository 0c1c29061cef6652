/*
 * Shows one month as a seven-column RecyclerView grid backed by CalendarAdapter. setMonth
 * generates the day list for the given month and start weekday through MultiTargetHandler, diffs
 * it against the adapter's current items and applies only the changes. The other setters pass
 * listeners, colors and selected dates into public adapter fields. Until setMonth is called, month
 * holds the month of construction but no days are loaded.
 */
package app.zalroto.journal.features.keepnal_calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sync2.PreferenceStore;

import app.json.MultiTargetHandler;

import adapters.CalendarSpanLookup;

import calendar.DiffCallback;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import app.callback2.Consumer2;

import listeners.DateClickListener;
import listeners.DateLongClickListener;

import settings.SelectionConsumer;
import app.journal.support.AppSettings;

import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;

import app.calendar2.CalendarAdapter;
import app.calendar2.CalendarClickConsumer;

import app.mapping.ModelConverter;

public class ThemeMonthCalendarView extends RecyclerView {
    /**
     * Rebuilt on each setMonth call and then copied into adapter.items.
     */
    public final ArrayList days = new ArrayList<>();
    public final GridLayoutManager layoutManager;
    public YearMonth month;
    public DayOfWeek startDayOfWeek;
    public CalendarAdapter adapter;
    public final MultiTargetHandler dateGenerator = new MultiTargetHandler();

    public ThemeMonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        adapter = new CalendarAdapter(getContext());
        // Default start weekday; setStartDayOfTheWeek changes it, and the change shows only on the
        // next setMonth call.
        startDayOfWeek = DayOfWeek.SUNDAY;

        YearMonth currentMonth = YearMonth.now();

        days.clear();
        month = currentMonth;

        // Seven spans, one per weekday; the span each item takes comes from CalendarSpanLookup.
        layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setSpanSizeLookup(new CalendarSpanLookup(3, this));
        setLayoutManager(layoutManager);
        setHasFixedSize(true);

        adapter = new CalendarAdapter(getContext());
        adapter.textColor = Color.WHITE;
        setAdapter(adapter);
    }

    /**
     * Stores the position to highlight and two colors in the adapter without notifying it, so they
     * show when rows are next bound.
     */
    public final void applyDisplaySettings(int todayPosition, int todayColor, int todayTextColor) {
        adapter.selectedPosition = todayPosition;
        adapter.textColor = todayColor;
        adapter.selectedColor = todayTextColor;
        AppSettings.getInstance();
        Context context = getContext();
        new PreferenceStore(context);
        SharedPreferences prefs = PreferenceStore.preferences;
        if (prefs != null) {
            prefs.getBoolean("SHOW_LUNAR", false);
        }
    }

    public void setMonth(YearMonth newDate) {
        days.clear();
        month = newDate;
        days.addAll(dateGenerator.buildCalendarDays(startDayOfWeek, newDate));

        // calculateDiff finishes before adapter.items is cleared, so it compares the old contents
        // with the new days.
        DiffResult result = DiffUtil.calculateDiff(new DiffCallback(adapter.items, days, 5));

        adapter.items.clear();
        adapter.items.addAll(days);

        // Dispatched after adapter.items holds the new list, so the adapter's item count already
        // matches the changes it is told about.
        result.dispatchUpdatesTo(adapter);
    }

    public void setOnDateClickListener(DateClickListener listener) {
        adapter.listener = listener;
    }

    public void setOnDateLongClickListener(DateLongClickListener listener) {
        if(adapter != null && listener != null) {
        }
    }

    public void setOnMonthClick(Consumer2 themePickFucntion) {
        adapter.themeProvider = themePickFucntion;
    }

    public void setStartDayOfTheWeek(DayOfWeek dayOfWeek) {
        startDayOfWeek = dayOfWeek;
    }

    public void setLunar(boolean isLunar) {
    }

    public void setlistSelect(List<LocalDate> list) {
        // Dates are mapped through ModelConverter; SelectionConsumer fills previousItems from the
        // current monthItems before the list is replaced, so CalendarClickConsumer can then be
        // applied to the old items in mode 0 and the new ones in mode 1.
        List selectedDates = (List) j_2.i(26, list.stream().map(new ModelConverter(6)));
        ArrayList previousItems = new ArrayList<>();
        adapter.monthItems.forEach(new SelectionConsumer(adapter, 7, previousItems));
        adapter.monthItems = selectedDates;
        previousItems.forEach(new CalendarClickConsumer(adapter, 0));
        adapter.monthItems.forEach(new CalendarClickConsumer(adapter, 1));
    }

    public YearMonth getMonth() {
        return month;
    }
}
