/*
 * Base for day labels over a LocalDate; subclasses change only formatDay, while equality is
 * shared.
 */
package app.date;

import android.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public abstract class DateLabel {
    public final LocalDate date;

    static {
        // Created once when the class loads; the instance is not kept
        new ChineseCalendar();
    }

    public DateLabel(LocalDate date) {
        this.date = date;
    }

    /**
     * Default rendering is the two-digit day of month, so day 5 gives "05".
     */
    public String formatDay() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd");
        return date.format(formatter);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requiring the same concrete class keeps labels of different subclasses on one date
        // unequal.
        if (obj == null || getClass() != obj.getClass()) return false;
        DateLabel another = (DateLabel) obj;
        return Objects.equals(date, another.date);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(date);
    }
}
