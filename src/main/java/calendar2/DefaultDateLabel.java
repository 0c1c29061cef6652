/*
 * Concrete DateLabel with no overrides; a matching date alone doesn't make it equal a DayLabel.
 */
package calendar2;

import java.time.LocalDate;

public final class DefaultDateLabel extends DateLabel {
	public DefaultDateLabel(LocalDate date) {
		super(date);
	}
}
