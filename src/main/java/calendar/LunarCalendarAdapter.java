/*
 * Shows the calendar grid with a second line of text under each day, taken from formatDay. It
 * overrides every list method of DateListAdapter without any mode switch, so it relies on the
 * items and selected lists that the parent constructor creates for a mode other than 1. Month and
 * weekday headers are handled as in the parent. Day cells use LunarDateViewHolder and the lunar
 * layout, with a bold highlight when the label's monthShown flag is set.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import app.recycler.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil;

import calendar2.DateLabel;
import calendar2.DefaultDateLabel;
import calendar2.MonthLabel;
import calendar2.WeekdayLabel;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

/**
 * LunarCalendarAdapter là phiên bản có mở rộng thêm tính năng hiện thông tin âm lịch.
 */
public final class LunarCalendarAdapter extends DateListAdapter {

    /**
     * Any mode other than 1 is needed here; with mode 1 the parent leaves items null and
     * `selected` a LiveData, which the methods below do not handle.
     */
    public LunarCalendarAdapter(Context context, int mode) { super(context, mode); }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // viewType is the layout id from getItemViewType, and the stored context is replaced with
        // the view's context for later color and drawable lookups.
        var view = DialogHelper.inflate(parent, viewType, parent, false);
        context = view.getContext();
        if (viewType == R.layout.item_calendar_week) {
            return new WeekViewHolder(this, view);
        } else if (viewType == R.layout.item_calendar_month) {
            return new MonthViewHolder(this, view);
        }
        // Any type other than week or month is a day cell and uses the lunar holder.
        return new LunarDateViewHolder(this, view);
    }

    @Override
    public final void submitList(List targetItems) {
        // The diff is computed before the in-place clear so that it reads the old rows.
        var diff = DiffUtil.calculateDiff(new DiffCallback(items, targetItems, 0));
        items.clear();
        items.addAll(targetItems);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemViewType(int position) {
        var item = items.get(position);
        if (item instanceof WeekdayLabel) {
            return R.layout.item_calendar_week;
        } else if (item instanceof MonthLabel) {
            return R.layout.item_calendar_month;
        }
        // Day cells use the two-line lunar layout instead of the parent's single-line date layout.
        return R.layout.item_calendar_date_lunar;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(int position, BaseViewHolder holder) {
        DateLabel dateLabel = (DateLabel) items.get(position);
        if (dateLabel instanceof MonthLabel) {
            var viewHolder = (MonthViewHolder) holder;
            viewHolder.binding.datePicker.setText(dateLabel.formatLabel());
            viewHolder.binding.datePicker.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            if (YearMonth.from(dateLabel.date).equals((YearMonth.now()))) {
                viewHolder.binding.datePicker.setTextColor(selectedColor);
            } else viewHolder.binding.datePicker.setTextColor(-16777216);
        } else if (dateLabel instanceof WeekdayLabel) {
            var viewHolder = (WeekViewHolder) holder;
            ((TextView) viewHolder.binding.secondary).setText(dateLabel.formatLabel());
            if (dateLabel.date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                ((TextView) viewHolder.binding.secondary).setTextColor(ContextCompat.getColor(context, R.color.app_red));
            } else  ((TextView) viewHolder.binding.secondary).setTextColor(-16777216);
        } else if (dateLabel instanceof DefaultDateLabel) {
            // The typeface is reset to DEFAULT because a recycled holder may still be bold from an
            // earlier monthShown cell.
            var viewHolder = (LunarDateViewHolder) holder;
            ((TextView) viewHolder.binding.solarText).setTextColor(Color.LTGRAY);
            ((TextView) viewHolder.binding.lunarText).setTextColor(Color.LTGRAY);
            ((TextView) viewHolder.binding.lunarText).setTypeface(Typeface.DEFAULT);
            ((TextView) viewHolder.binding.solarText).setBackgroundColor(Color.WHITE);
            ((TextView) viewHolder.binding.solarText).setText(dateLabel.formatLabel());
            ((TextView) viewHolder.binding.lunarText).setText(dateLabel.formatDay());
        } else {
            var viewHolder = (LunarDateViewHolder) holder;
            ((TextView) viewHolder.binding.solarText).setText(dateLabel.formatLabel());
            ((TextView) viewHolder.binding.lunarText).setVisibility(View.VISIBLE);
            ((TextView) viewHolder.binding.lunarText).setText(dateLabel.formatDay());

            // A label with monthShown set draws its second line bold in selectedColor; any other
            // label gets the default typeface in inactiveColor.
            if (dateLabel.monthShown) {
                ((TextView) viewHolder.binding.lunarText).setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) viewHolder.binding.lunarText).setTextColor(selectedColor);
            } else {
                ((TextView) viewHolder.binding.lunarText).setTypeface(Typeface.DEFAULT);
                ((TextView) viewHolder.binding.lunarText).setTextColor(inactiveColor);
            }

            // The solar number is white for today, red on Sundays and the fixed color otherwise,
            // before the background step below changes it in the today cases.
            if (dateLabel.date.isEqual(LocalDate.now())) {
                ((TextView) viewHolder.binding.solarText).setTextColor(Color.WHITE);
            } else if (dateLabel.date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                ((TextView) viewHolder.binding.solarText).setTextColor(ContextCompat.getColor(context, R.color.app_red));
            } else  ((TextView) viewHolder.binding.solarText).setTextColor(-16777216);

            // The four cases match the parent: selected other days are yellow, unselected other
            // days are white, today when selected gets the square drawable with white text, and
            // today when not selected gets the plain today drawable with the fixed text color.
            if (!dateLabel.date.isEqual(LocalDate.now())) {
                if (((List) selected).contains(dateLabel)) {
                    ((TextView) viewHolder.binding.solarText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_select_yellow_month));
                } else ((TextView) viewHolder.binding.solarText).setBackgroundColor(Color.WHITE);
            } else {
                if (((List) selected).contains(dateLabel)) {
                    ((TextView) viewHolder.binding.solarText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_today_square_month));
                    ((TextView) viewHolder.binding.solarText).setTextColor(Color.WHITE);
                } else {
                    ((TextView) viewHolder.binding.solarText).setBackground(ContextCompat.getDrawable(context, R.drawable.date_today_month));
                    ((TextView) viewHolder.binding.solarText).setTextColor(-16777216);
                }
            }
        }
    }
}
