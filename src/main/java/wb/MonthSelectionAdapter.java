/*
 * Adapter that creates one centred TextView per YearMonth in months and writes it as an English
 * short month and year, coloured selectedColor when the month is in selectedMonths and black
 * otherwise. The view holder attaches the long-press listener; this class only reads
 * selectedMonths while binding, so a row's colour changes only when it is bound again.
 */
package wb;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.MonthSelectListener;

/** A list of months where a long press adds a month to, or removes it from, the selection. */
public final class MonthSelectionAdapter extends RecyclerView.Adapter<MonthYearViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so after it is replaced or edited
     * the adapter must be notified before the rows match it.
     */
    public List months = new ArrayList<YearMonth>();
    public final ArrayList selectedMonths = new ArrayList<YearMonth>();
    public MonthSelectListener listener;
    public int selectedColor = Color.RED;

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        return new MonthYearViewHolder(this, text);
    }

    @Override
    public void onBindViewHolder(MonthYearViewHolder holder, int position) {
        YearMonth month = (YearMonth) months.get(position);
        // Locale.ENGLISH keeps the text the same whatever the device language: March 2024 shows as
        // "Mar 2024".
        holder.text.setText(month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
        // contains uses YearMonth equality, so a selected month matches even when it is a
        // different YearMonth instance.
        holder.text.setTextColor(selectedMonths.contains(month) ? selectedColor : Color.BLACK);
    }
}
