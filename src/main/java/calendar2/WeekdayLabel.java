/*
 * Labels a date with its abbreviated English weekday through the pattern EEE, for example "Mon" or
 * "Tue".
 */
package calendar2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class WeekdayLabel extends DateLabel {

	public WeekdayLabel(LocalDate date) {
		super(date);
	}

	@Override
	public final String formatLabel() {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH);
		return date.format(formatter);
	}
}
