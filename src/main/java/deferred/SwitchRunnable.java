package deferred;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.time.LocalDate;

import app.calendar2.CalendarAdapter;
import app.calendar2.DateViewHolder;
import app.calendar2.MonthViewHolder;
import app.calendar2.WeekViewHolder;
import app.date.DateLabel;

/**
 * Posted bind of one cell of the themed month calendar (kind 2): the weekday and month titles get
 * their label, a day its two-digit number; today is drawn as a disc in the adapter's textColor with
 * its text in selectedColor, and a selected day gets a ring in textColor.
 */
public final class SwitchRunnable implements Runnable {
    public final Object adapter;
    public final int position;
    public final Object holder;
    public final int kind;

    public SwitchRunnable(Object adapter, int position, Object holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        CalendarAdapter adapter = (CalendarAdapter) this.adapter;
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        DateLabel label = (DateLabel) adapter.items.get(position);
        if (holder instanceof WeekViewHolder) {
            ((WeekViewHolder) holder).dayOfWeekText.setText(label.formatDay());
        } else if (holder instanceof MonthViewHolder) {
            ((MonthViewHolder) holder).monthText.setText(label.formatDay());
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dayHolder = (DateViewHolder) holder;
            dayHolder.dateSolarText.setText(label.formatDay());
            if (label.date.equals(LocalDate.now())) {
                GradientDrawable disc = new GradientDrawable();
                disc.setShape(GradientDrawable.OVAL);
                disc.setColor(adapter.textColor);
                dayHolder.dateSolarText.setBackground(disc);
                dayHolder.dateSolarText.setTextColor(adapter.selectedColor);
            } else if (adapter.monthItems.contains(label)) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke(3, adapter.textColor);
                dayHolder.dateSolarText.setBackground(ring);
                dayHolder.dateSolarText.setTextColor(adapter.textColor);
            } else {
                dayHolder.dateSolarText.setBackground(null);
                dayHolder.dateSolarText.setTextColor(Color.BLACK);
            }
        }
    }
}
