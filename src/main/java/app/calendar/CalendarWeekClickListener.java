/*
 * Handles taps on day cells of a ZalroToCalendar that is reached through a CalendarRecycler. Kind
 * 0 toggles the cell. Any other kind refreshes all cell states and then selects only the tapped
 * cell. Both paths update the calendar's cells list and apply the configured background when one
 * is set. The datePickerListener is told about a date only when a cell becomes selected.
 */
package app.calendar;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.json.ClickHandler;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

import java.time.LocalDate;

import items.CalendarDayView;
import listeners.DatePickerListener;

public final class CalendarWeekClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarDayTag owner;
    public final CalendarDayView day;

    public CalendarWeekClickListener(final CalendarDayTag owner, final CalendarDayView dayView, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.day = dayView;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {// toggle the day's selection
                CalendarDayTag dayTag = this.owner;
                CalendarDayView dayView = this.day;
                dayTag.getClass();
                // Flipping first lets the branch below read the new state from dayView.selected.
                dayView.setSelected(!dayView.selected);
                // The tag's calendar is a CalendarRecycler here, and the ZalroToCalendar is
                // reached through its calendar field.
                CalendarRecycler recycler = (CalendarRecycler) dayTag.calendar;
                if (dayView.selected) {
                    Drawable selectedBackground = recycler.calendar.selectedBackground;
                    if (selectedBackground != null) {
                        dayView.setBackground(selectedBackground);
                    }
                    ZalroToCalendar calendar = recycler.calendar;
                    calendar.cells.add(dayView);
                    DatePickerListener datePickerListener = calendar.datePickerListener;
                    // Only a selection reaches the datePickerListener; the deselect branch below
                    // does not notify it.
                    if (datePickerListener != null) {
                        LocalDate date = dayView.getDate();
                        ((ClickHandler) datePickerListener).onDateSelected(date);
                    }
                } else {
                    Drawable deselectBackground = recycler.calendar.deselectBackground;
                    if (deselectBackground != null) {
                        dayView.setBackground(deselectBackground);
                    }
                    recycler.calendar.cells.remove(dayView);
                    // Passes the deselected cell to the recycler's markToday after its background
                    // has been reset.
                    CalendarRecycler.markToday(recycler, dayView);
                }
                return;
            }
            default: {// select only this day
                CalendarDayTag dayTag = this.owner;
                CalendarDayView dayView = this.day;
                CalendarRecycler recycler = (CalendarRecycler) dayTag.calendar;
                // Refreshing all cells first means the refresh does not touch the cell marked
                // below.
                recycler.calendar.refreshCellStates();
                dayView.setSelected(true);
                ZalroToCalendar calendar = recycler.calendar;
                Drawable selectedBackground = calendar.selectedBackground;
                if (selectedBackground != null) {
                    dayView.setBackground(selectedBackground);
                }
                // Unlike kind 0, this path also applies the calendar's selectedTextColor.
                dayView.setTextColor(calendar.selectedTextColor);
                calendar.cells.add(dayView);
                DatePickerListener datePickerListener = calendar.datePickerListener;
                if (datePickerListener != null) {
                    LocalDate date = dayView.getDate();
                    ((ClickHandler) datePickerListener).onDateSelected(date);
                }
                return;
            }
        }
    }
}
