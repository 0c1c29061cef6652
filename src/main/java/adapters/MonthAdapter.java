/*
 * Lists the YearMonth values in months as centred text cells, one per position. The cell equal to
 * currentMonth is drawn in colorTheme and every other cell in black. Cells are plain TextViews
 * made in onCreateViewHolder and handed to CalendarViewHolder, which takes callback from this
 * adapter, so callback should be set before the list is shown. Changes to months or currentMonth
 * show only after the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.calendar.YearClickListener;
import items.CalendarItemBase;
import listeners.MonthSelectListener;

/**
 * The months of a ZalroToCalendar in month mode, one cell each; the current month is drawn in the
 * theme colour. A click on a cell reports the month to monthSelectListener.
 */
public final class MonthAdapter extends RecyclerView.Adapter<CalendarViewHolder> {
    public List<YearMonth> months = new ArrayList<>();
    public YearMonth currentMonth;
    public CalendarItemBase itemListener;
    public Context context;
    public MonthSelectListener monthSelectListener;
    public YearClickListener callback;
    public int colorTheme = Color.BLACK;
    public DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    public boolean visible;

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CalendarViewHolder(this, text);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        YearMonth month = months.get(position);
        // Formats the month as its short English name followed by the four-digit year, whatever
        // the device locale.
        holder.text.setText(month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
        // A null currentMonth equals no month, so every cell is drawn black.
        holder.text.setTextColor(month.equals(currentMonth) ? colorTheme : Color.BLACK);
    }
}
