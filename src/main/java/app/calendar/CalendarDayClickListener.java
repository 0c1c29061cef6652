/*
 * Handles taps on day cells of a ZalroToCalendar that is reached through a CalendarHolder. Kind 0
 * toggles the tapped cell, restyles it and adds it to or removes it from the calendar's cells
 * list. Every other kind first refreshes all cell states and then selects only the tapped cell.
 * Both paths end by passing the cell's date to the calendar's datePickerListener when one is set.
 */
package app.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.zalroto.journal.R;

import app.json.ClickHandler;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.DayOfWeek;
import java.time.LocalDate;

import app.calendar.CalendarHolder;
import items.CalendarDayView;
import listeners.DatePickerListener;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarDayTag owner;
    public final CalendarDayView day;

    public CalendarDayClickListener(final CalendarDayTag owner, final CalendarDayView day, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.day = day;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {// toggle the day's selection
                CalendarDayTag dayTag = this.owner;
                CalendarDayView dayView = this.day;
                dayTag.getClass();
                dayView.setSelected(!dayView.selected);
                // The tag's calendar field holds a CalendarHolder here, and the calendar itself
                // sits one level deeper, in holder.calendar.
                CalendarHolder holder = (CalendarHolder) dayTag.calendar;
                if (dayView.selected) {
                    Drawable selectedBackground = ((ZalroToCalendar) holder.calendar).selectedBackground;
                    if (selectedBackground != null) {
                        dayView.setBackground(selectedBackground);
                    } else {
                        // Without a selected background, the cell is set to color 0 and does not
                        // keep its old background.
                        dayView.setBackgroundColor(0x00000000);
                    }
                    // Sundays get the red_last_week color from the holder's context; every other
                    // weekday gets the calendar's dateColor.
                    DayOfWeek dayOfWeek = dayView.getDate().getDayOfWeek();
                    dayView.setTextColor(dayOfWeek == DayOfWeek.SUNDAY ?
                            ((Context) holder.context).getColor(R.color.red_last_week) : ((ZalroToCalendar) holder.calendar).dateColor);
                    ((ZalroToCalendar) holder.calendar).cells.add(dayView);
                } else {
                    ((ZalroToCalendar) holder.calendar).cells.remove(dayView);
                    Drawable deselectBackground = ((ZalroToCalendar) holder.calendar).deselectBackground;
                    if (deselectBackground != null) {
                        dayView.setBackground(deselectBackground);
                    }
                }
                // Runs on both select and deselect, after the cells list already reflects the new
                // state.
                holder.refreshSelection(dayView);
                DatePickerListener datePickerListener = ((ZalroToCalendar) holder.calendar).datePickerListener;
                // The listener is notified whether the tap selected or deselected the cell.
                if (datePickerListener != null) {
                    LocalDate date = dayView.getDate();
                    ((ClickHandler) datePickerListener).onDateSelected(date);
                }
                return;
            }
            default: {// select only this day
                CalendarDayTag dayTag = this.owner;
                CalendarDayView dayView = this.day;
                CalendarHolder holderObj = (CalendarHolder) dayTag.calendar;
                ((ZalroToCalendar) holderObj.calendar).refreshCellStates();
                dayView.setSelected(true);
                Drawable selectedBackground = ((ZalroToCalendar) holderObj.calendar).selectedBackground;
                if (null != selectedBackground) {
                    dayView.setBackground(selectedBackground);
                }
                ((ZalroToCalendar) holderObj.calendar).cells.add(dayView);
                DatePickerListener datePickerListener = ((ZalroToCalendar) holderObj.calendar).datePickerListener;
                if (datePickerListener != null) {
                    LocalDate date = dayView.getDate();
                    ((ClickHandler) datePickerListener).onDateSelected(date);
                }
                return;
            }
        }
    }
}
