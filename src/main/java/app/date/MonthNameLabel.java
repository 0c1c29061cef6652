/*
 * Labels a date with its full English month name, such as "March", from the "MMMM" pattern.
 */
package app.date;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class MonthNameLabel extends DateLabel {
    public MonthNameLabel(LocalDate date) {
        super(date);
    }

    @Override
    public final String formatDay() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH);
        String monthName = date.format(formatter);
        StringBuilder sb = new StringBuilder(monthName);
        // Upper-cases only the first character; the rest stays as formatted.
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

}
