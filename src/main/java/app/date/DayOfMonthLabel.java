/*
 * Keeps the inherited two-digit day text; only the constructor is added.
 */
package app.date;

import java.time.LocalDate;

public final class DayOfMonthLabel extends DateLabel {
    public DayOfMonthLabel(LocalDate date) {
        super(date);
    }
}
