/*
 * Handles taps in the month picker calendar, choosing one of three behaviours by kind. Kind 0
 * toggles a day cell in and out of the calendar's selectedCells list, and kind 1 clears the
 * selection and then selects only the tapped cell. Any other kind forwards the tap to the holder's
 * callback to toggle the calendar. The owner and target are untyped and each branch casts them, so
 * the kind must match the objects passed to the constructor.
 */
package app.calendar;

import android.graphics.drawable.Drawable;
import android.view.View;

import adapters.CalendarViewHolder;
import app.json.ClickHandler;
import app.journal.timeline2.TimelineCallback;

import io.zalroto.jcalendar.JappCalendarView.MonthPickerCalendarView;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;

import items.CalendarDayView;

public final class CalendarClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 expect a CalendarDayTag owner and a CalendarDayView
     * target, while other values expect a CalendarViewHolder owner and a YearMonth target.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public CalendarClickListener(final Object owner, final int kind, final Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {// toggle the day's selection
                CalendarDayTag owner = (CalendarDayTag) this.owner;
                CalendarDayView day = (CalendarDayView) this.target;
                owner.getClass();
                // The new state is read back from day.selected just below, so the flip has to
                // happen before the branch.
                day.setSelected(!day.selected);
                Object obj = owner.calendar;
                if (day.selected) {
                    Drawable selectedBackground = ((MonthPickerCalendarView) obj).selectedBackground;
                    if (null != selectedBackground) {
                        day.setBackground(selectedBackground);
                    }
                    ((MonthPickerCalendarView) obj).selectedCells.add(day);
                    day.setTextColor(((MonthPickerCalendarView) obj).monthDateColor);
                } else {
                    Drawable defaultBackground = ((MonthPickerCalendarView) obj).defaultBackground;
                    if (null != defaultBackground) {
                        day.setBackground(defaultBackground);
                    }
                    ((MonthPickerCalendarView) obj).selectedCells.remove(day);
                    MonthPickerCalendarView.refreshToday((MonthPickerCalendarView) obj, day);
                }
                // The listener hears about every toggle, whether it selected or deselected the
                // cell, and gets the cell's date either way.
                if (null != ((MonthPickerCalendarView) obj).datePickerListener) {
                    final LocalDate date = day.getDate();
                    ((ClickHandler) ((MonthPickerCalendarView) obj).datePickerListener).onDateSelected(date);
                }
                return;
            }
            case 1: {// select only this day
                CalendarDayTag owner = (CalendarDayTag) this.owner;
                CalendarDayView target = (CalendarDayView) this.target;
                MonthPickerCalendarView calendar = (MonthPickerCalendarView) owner.calendar;
                // Clears the calendar's selection before this cell is marked and added, so the
                // clear cannot undo the new pick.
                MonthPickerCalendarView.clearSelection(calendar);
                target.setSelected(true);
                Drawable selectedBackground = calendar.selectedBackground;
                if (null != selectedBackground) {
                    target.setBackground(selectedBackground);
                }
                calendar.selectedCells.add(target);
                if (null != calendar.datePickerListener) {
                    final LocalDate date = target.getDate();
                    ((ClickHandler) calendar.datePickerListener).onDateSelected(date);
                }
                MonthPickerCalendarView.refreshToday(calendar, target);
                return;
            }
            default: {
                CalendarViewHolder viewHolder = (CalendarViewHolder) this.owner;
                YearMonth month = (YearMonth) this.target;
                YearClickListener callback = viewHolder.callback;
                // With no callback set, the tap is ignored.
                if (callback != null) {
                    Year.from(month);
                    ((TimelineCallback) callback).toggleCalendar();
                }
                return;
            }
        }
    }
}
