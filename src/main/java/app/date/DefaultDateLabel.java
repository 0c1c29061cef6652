/*
 * Uses the base two-digit day format unchanged; adds only a constructor.
 */
package app.date;

import java.time.LocalDate;

public final class DefaultDateLabel extends DateLabel {
    public DefaultDateLabel(LocalDate date) {
        super(date);
    }
}
