/*
 * Base for labels built around one LocalDate. formatDay finds that date in a shared ICU Chinese
 * calendar and formats its day there. formatLabel gives the Gregorian two-digit day, and
 * subclasses may override it. Equality and hashing go by the date and the exact runtime class.
 */
package calendar2;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Objects;

public abstract class DateLabel {

	/**
	 * Every instance shares this calendar, and each formatDay call overwrites its time, so the
	 * value read is the one from the most recent call.
	 */
	public static final ChineseCalendar calendar = new ChineseCalendar();
	public final LocalDate date;
	public boolean monthShown;

	public DateLabel(LocalDate date) {
		this.date = date;
	}

	// Day in the Chinese calendar; on the first day of a month the month is shown too.
	public final String formatDay() {
		ChronoZonedDateTime<LocalDate> zonedDateTime = date.atStartOfDay(ZoneId.systemDefault());
		// The date's start of day in the system default zone becomes the epoch milliseconds that
		// place the calendar.
		calendar.setTimeInMillis(zonedDateTime.toInstant().toEpochMilli());
		// Calendar.DATE is the day within the Chinese month; for example, day 1 of month 3 formats
		// as "1/3 ". Only this branch sets monthShown, and this class never clears it.
		if (calendar.get(Calendar.DATE) == 1) {
			SimpleDateFormat sdf = new SimpleDateFormat("d/M ", Locale.ENGLISH);
			monthShown = true;
			sdf.setCalendar(calendar);
			return sdf.format(calendar);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("d ", Locale.ENGLISH);
		sdf.setCalendar(calendar);
		return sdf.format(calendar);
	}

	public String formatLabel() {
		// The pattern zero-pads the Gregorian day of month, so the 5th gives "05".
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd");
		return date.format(formatter);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass is compared rather than instanceof, so labels of different subclasses are never
		// equal even for the same date.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DateLabel dateLabel = (DateLabel) o;
		return Objects.equals(date, dateLabel.date);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(date);
	}
}
