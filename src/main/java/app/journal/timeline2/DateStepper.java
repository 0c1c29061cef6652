/*
 * Shifts a LocalDate by one day so a list of dates can be stepped with Stream.map: direction 0
 * moves each date back a day, and any other value moves it forward.
 */
package app.journal.timeline2;

import java.time.LocalDate;
import java.util.function.Function;

public final class DateStepper implements Function {
    public final int direction;

    public DateStepper(int direction) {
        this.direction = direction;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (direction) {
            case 0:
                return ((LocalDate) obj).minusDays(1L);
            default:
                return ((LocalDate) obj).plusDays(1L);
        }
    }
}
