package items;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.time.LocalDate;
import java.util.Objects;

/**
 * One day cell of the in-house calendar: shows the day of month and remembers whether it is
 * selected. Cells are equal when they stand for the same date, so a new cell serves as the key to
 * find the displayed one.
 */
public class CalendarDayView extends AppCompatTextView {
    public final LocalDate date;
    public final CalendarItemBase listener;
    public boolean selected;
    public int defaultTextColor;

    public CalendarDayView(Context context, LocalDate date, CalendarItemBase listener) {
        super(context);
        this.date = date;
        this.listener = listener;
        this.defaultTextColor = getCurrentTextColor();
        setGravity(Gravity.CENTER);
        setText(String.valueOf(date.getDayOfMonth()));
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        super.setSelected(selected);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDayView && Objects.equals(date, ((CalendarDayView) o).date);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(date);
    }
}
