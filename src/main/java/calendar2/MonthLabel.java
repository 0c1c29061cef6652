/*
 * Labels a date with its full English month name, with the first letter forced to upper case.
 */
package calendar2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class MonthLabel extends DateLabel {

	public MonthLabel(LocalDate date) {
		super(date);
	}

	@Override
	public final String formatLabel() {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH);
		String month = date.format(formatter);
		StringBuilder s = new StringBuilder(month);
		// Uppercases the first character; English month names already start with one, so "March"
		// stays "March".
		s.setCharAt(0, Character.toUpperCase(s.charAt(0)));
		return s.toString();
	}
}
