/*
 * Builds each month page from scratch at bind time: the recycled LinearLayout is emptied, then a
 * bold title, a one-letter weekday bar and six CalendarRows of CalendarDayView cells are added.
 * Fonts, colours, backgrounds and selection come from the MonthPickerCalendarView held in
 * cellListener.calendar, so cellListener must be set before any binding. Cells of the page's month
 * get a click listener and are matched against the calendar's selectedCells. Days of neighbouring
 * months are left blank and take no clicks.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.calendar.CalendarClickListener;
import app.calendar.CalendarDayTag;
import io.zalroto.jcalendar.JappCalendarView.MonthPickerCalendarView;
import io.zalroto.jcalendar.calendar_item.CalendarRow;
import io.zalroto.jcalendar.calendar_item.WeekDayBar;
import items.CalendarDayView;

/**
 * The months of a MonthPickerCalendarView: each item is the month title, a weekday bar and six
 * rows of seven day cells. A click on a day of the month makes it the picked day.
 */
public final class MonthPickerAdapter extends RecyclerView.Adapter<MonthPickerAdapter.MonthHolder> {
    public List<YearMonth> months = new ArrayList<>();
    public CalendarDayTag cellListener;

    public static final class MonthHolder extends RecyclerView.ViewHolder {
        public final LinearLayout root;

        public MonthHolder(LinearLayout root) {
            super(root);
            this.root = root;
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(root);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        MonthPickerCalendarView calendar = (MonthPickerCalendarView) cellListener.calendar;
        Context context = holder.root.getContext();
        YearMonth month = months.get(position);
        // Pages are recycled, so the previous month's views are removed first. Without this,
        // titles and rows would pile up on reuse.
        holder.root.removeAllViews();

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(calendar.dateFont, Typeface.BOLD);
        title.setTextColor(calendar.dateTextColor);
        title.setText(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
        holder.root.addView(title);

        WeekDayBar weekDayBar = new WeekDayBar(context, null);
        weekDayBar.setNumLetter(1);
        weekDayBar.setYearMonth(month);
        weekDayBar.buildDayLabels();
        holder.root.addView(weekDayBar);

        // The grid starts at the weekday bar's first day on or before the 1st. For example, with
        // weeks starting Sunday and a month whose 1st is a Wednesday, the grid starts three days
        // earlier.
        LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(weekDayBar.firstDayOfWeek));
        // Six weeks of seven cells make 42, which covers any month: at most six days come before
        // the 1st, and 6 + 31 = 37 fits.
        for (int week = 0; week < 6; week++) {
            LinkedList<View> cells = new LinkedList<>();
            for (int day = 0; day < 7; day++) {
                LocalDate date = first.plusDays(week * 7L + day);
                CalendarDayView cell = new CalendarDayView(context, date, cellListener);
                cell.setTypeface(calendar.dateFont);
                if (YearMonth.from(date).equals(month)) {
                    cell.setTextColor(calendar.dateTextColor);
                    // indexOf compares with equals, so a brand-new cell counts as picked when
                    // selectedCells holds a cell equal to it.
                    int selectedIndex = calendar.selectedCells.indexOf(cell);
                    if (selectedIndex >= 0) {
                        // The new cell stands for the picked day from now on.
                        calendar.selectedCells.set(selectedIndex, cell);
                        cell.setSelected(true);
                        cell.setBackground(calendar.selectedBackground);
                    } else {
                        cell.setBackground(calendar.defaultBackground);
                    }
                    // Runs after the selected or default background is set, so whatever
                    // refreshToday changes is not overwritten by that step.
                    MonthPickerCalendarView.refreshToday(calendar, cell);
                    cell.setOnClickListener(new CalendarClickListener(cellListener, 1, cell));
                } else {
                    cell.setTextColor(calendar.inactiveColor);
                    // Out-of-month cells stay in the grid to keep the columns aligned, but they
                    // show no text and get no click listener.
                    cell.setText("");
                }
                cells.add(cell);
            }
            holder.root.addView(new CalendarRow(context, cells));
        }
    }
}
