/*
 * Labels a date with its short English weekday name, such as "Mon"; the fixed locale keeps it
 * independent of device language.
 */
package app.date;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class WeekdayLabel extends DateLabel {

    public WeekdayLabel(LocalDate date) {
        super(date);
    }

    @Override
    public final String formatDay() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH);
        return date.format(formatter);
    }
}
