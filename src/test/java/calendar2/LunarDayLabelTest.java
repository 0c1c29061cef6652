package calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The month calendar cells label a day with its Chinese-calendar day. */
@RunWith(RobolectricTestRunner.class)
public class LunarDayLabelTest {

    @Test
    public void firstDayOfALunarMonthShowsDayAndMonth() {
        // 10 February 2024 is the Chinese new year: day 1 of month 1.
        DayLabel newYear = new DayLabel(LocalDate.of(2024, 2, 10));
        assertEquals("1/1 ", newYear.formatDay());
        assertTrue(newYear.monthShown);
    }

    @Test
    public void otherDaysShowOnlyTheLunarDay() {
        DayLabel nextDay = new DayLabel(LocalDate.of(2024, 2, 11));
        assertEquals("2 ", nextDay.formatDay());
        assertFalse(nextDay.monthShown);
    }

    @Test
    public void solarLabelsOfDaysMonthsAndWeekdays() {
        assertEquals("05", new DayLabel(LocalDate.of(2024, 3, 5)).formatLabel());
        assertEquals("March", new MonthLabel(LocalDate.of(2024, 3, 5)).formatLabel());
        assertEquals("Tue", new WeekdayLabel(LocalDate.of(2024, 3, 5)).formatLabel());
    }

    @Test
    public void labelsOfTheSameDateDifferByKind() {
        LocalDate date = LocalDate.of(2024, 3, 5);
        assertEquals(new DayLabel(date), new DayLabel(date));
        // An out-of-month filler never stands for the day cell of the same date.
        assertNotEquals(new DayLabel(date), new DefaultDateLabel(date));
    }
}
