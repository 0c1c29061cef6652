/*
 * Concrete DateLabel with no overrides, so it uses the inherited two-digit day label.
 */
package calendar2;

import java.time.LocalDate;

public final class DayLabel extends DateLabel{

	public DayLabel(LocalDate date) {
		super(date);
	}
}
