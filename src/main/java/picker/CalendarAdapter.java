/*
 * RecyclerView adapter with two modes, fixed by which constructor runs. Mode 0 lists LocalTime
 * hours as buttons, while mode 1 lists LocalDate values and draws the whole week around each one
 * as a row of day views. The selected and listener fields change meaning with the mode: in mode 0
 * they hold the chosen LocalTime and a click callback, in mode 1 a CalendarItemBase and the first
 * day of the week. HourViewHolder reads and writes selected and items directly when a button is
 * clicked.
 */
package picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

import app.journal.support.AppSettings;

import calendar.DialogHelper;

import io.zalroto.jcalendar.calendar_item.CalendarRow;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import week.WeekViewHolder;

import items.CalendarDayView;
import items.CalendarItemBase;

public final class CalendarAdapter extends Adapter {

    public final List items;


    /**
     * Hour-picker mode; context stays null until onCreateViewHolder sets it, which happens before
     * any holder is bound.
     */
    public CalendarAdapter(ArrayList list) {
        this.mode = 0;
        this.items = list;
    }

    public CalendarAdapter(ArrayList list, CalendarItemBase selected, Context context) {
        mode = 1;
        // In week mode listener holds the first day of each week, here Monday, and
        // onBindViewHolder reads it as a DayOfWeek.
        this.listener = DayOfWeek.MONDAY;
        this.items = list;
        this.selected = selected;
        this.context = context;
    }

    public Object selected;
    // 0: hour picker; otherwise one week per row
    public final int mode;

    public Context context;
    public Object listener;

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: return items.size();
            default: return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                TextView textView = ((HourViewHolder) holder).hourView;


                LocalTime time = (LocalTime) items.get(position);
                int color;
                int res;
                textView.setText(time.format(DateTimeFormatter.ofPattern("HH:mm")));
                // A null selected never equals a time, so in that case no button is highlighted.
                if (time.equals((LocalTime) selected)) {
                    color = AppSettings.getInstance().getPrimaryColor(context);
                    res = R.drawable.rounded_button_stroke_colored;
                } else {
                    color = context.getColor(R.color.grey_white_normal);
                    res = R.drawable.rounded_button_stroke;
                }
                textView.setTextColor(color);
                textView.setBackgroundResource(res);
                break;
            default:
                WeekViewHolder weekHolder = (WeekViewHolder) holder;


                LocalDate d = (LocalDate) items.get(position);

                // The week runs from the start day, on or before the date, to the day six after
                // it, on or after the date. With Monday, a Wednesday gives the Monday two days
                // before through the Sunday four days after, seven views.
                LocalDate start = d.with(TemporalAdjusters.previousOrSame((DayOfWeek) listener));
                LocalDate end = d.with(TemporalAdjusters.nextOrSame(((DayOfWeek) listener).plus(6)));
                java.util.Collection days = (java.util.Collection) new LinkedList();
                while (!start.isAfter(end)) {
                    LocalDate it = start;

                    days.add(new CalendarDayView(this.context, it, (CalendarItemBase) selected));
                    start = start.plusDays(1L);
                }

                ViewGroup row = weekHolder.row;
                // Holders are recycled, so the previous week's day views must be cleared before
                // the new ones are added.
                row.removeAllViews();
                Iterator iterator = days.iterator();

                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
                    row.addView(view, -1, -2);
                }

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View item = DialogHelper.inflate(parent, R.layout.item_view_hour_picker, parent, false);
                this.context = parent.getContext();
                return new HourViewHolder(this, item);
            default:
                View view = DialogHelper.inflate(parent, R.layout.item_week_view, parent, false);
                WeekViewHolder vh = new WeekViewHolder(view);
                // The row view is looked up once per holder and reused by every later bind.
                vh.row = (CalendarRow) view.findViewById(R.id.rowsCalendar);
                return vh;
        }
    }

}
