/*
 * Adapter that builds each month's mini calendar in code at bind time: a title TextView, then six
 * CalendarRow weeks of seven day cells, all placed into a YearCalendarMonthGrid that is cleared
 * first. Clicking a grid stores the month in selectedMonth, rebinds the previously selected month
 * and this one so the red title moves, and reports the month to monthClickListener. January titles
 * also carry the year and send their clicks to yearClickListener.
 */
package yearadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import app.calendar.YearClickListener;
import io.zalroto.jcalendar.calendar_item.CalendarRow;
import io.zalroto.jcalendar.calendar_item.YearCalendarMonthGrid;
import listeners.MonthSelectListener;

/**
 * The months of the year calendar: each item is a small month (name and day grid). A click on a
 * month selects it and reports it to monthClickListener; a click on the January title of a year
 * goes to yearClickListener.
 */
public final class YearCalendarAdapter extends RecyclerView.Adapter<YearCalendarAdapter.MonthHolder> {
    public List<YearMonth> months = new ArrayList<>();
    public Context context;
    public MonthSelectListener monthClickListener;
    public YearClickListener yearClickListener;
    public int textColor = Color.BLACK;
    /**
     * Compared with equals on each bind; null means no month is highlighted. Only the grid click
     * handler below sets it.
     */
    public YearMonth selectedMonth;

    public static final class MonthHolder extends RecyclerView.ViewHolder {
        public final YearCalendarMonthGrid grid;

        public MonthHolder(YearCalendarMonthGrid grid) {
            super(grid);
            this.grid = grid;
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YearCalendarMonthGrid grid = new YearCalendarMonthGrid(parent.getContext(), null);
        grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(grid);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        YearMonth month = months.get(position);
        YearCalendarMonthGrid grid = holder.grid;
        Context context = grid.getContext();
        grid.monthDate = month;
        // A recycled grid still holds the previous month's title and rows; without clearing, each
        // bind would append another full set of views.
        grid.removeAllViews();

        TextView title = new TextView(context);
        title.setTextColor(month.equals(selectedMonth) ? Color.RED : textColor);
        // Only January shows the year: January 2024 reads "Jan 2024", February reads "Feb".
        title.setText(month.getMonthValue() == 1
                ? month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH))
                : month.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)));
        grid.addView(title);
        if (month.getMonthValue() == 1) {
            title.setOnClickListener(v -> {
                if (yearClickListener != null) yearClickListener.toggleCalendar();
            });
        }

        // The grid starts on firstDayOfWeek on or before the 1st: for March 2024, whose 1st is a
        // Friday, with Monday as firstDayOfWeek the first cell is 26 February.
        LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(grid.firstDayOfWeek));
        // Six weeks cover any month: at most six leading days plus 31 days is 37 cells, within the
        // 42 drawn.
        for (int week = 0; week < 6; week++) {
            LinkedList<View> cells = new LinkedList<>();
            for (int day = 0; day < 7; day++) {
                LocalDate date = first.plusDays(week * 7L + day);
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(8f);
                cell.setTextColor(textColor);
                // Days outside the month get empty text but still take a cell, so the weekday
                // columns stay aligned.
                cell.setText(YearMonth.from(date).equals(month) ? String.valueOf(date.getDayOfMonth()) : "");
                cells.add(cell);
            }
            grid.addView(new CalendarRow(context, cells));
        }

        grid.setOnClickListener(v -> {
            YearMonth old = selectedMonth;
            selectedMonth = month;
            // indexOf gives the old month's current row; it is -1 when months no longer holds that
            // month, and then only the new row is refreshed.
            if (old != null && months.indexOf(old) >= 0) notifyItemChanged(months.indexOf(old));
            // The position is read at click time instead of using the bound position, since the
            // row may have moved after binding.
            notifyItemChanged(holder.getAdapterPosition());
            if (monthClickListener != null) monthClickListener.selectMonth(month, true);
        });
    }
}
