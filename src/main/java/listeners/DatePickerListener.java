package listeners;

import java.time.LocalDate;

/** Told the date of a day cell the user picked in a calendar. */
public interface DatePickerListener {
    void onDateSelected(LocalDate date);
}
