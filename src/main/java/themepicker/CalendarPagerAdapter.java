/*
 * Feeds a ViewPager2 an effectively endless strip of month pages: the item count is
 * Integer.MAX_VALUE and the middle position maps to the current month, so users can page far in
 * either direction. Each created page receives its month, year, colours, week start and lunar flag
 * as fragment arguments. Mode 0 yields a CalendarMonthFragment and any other mode a
 * CalendarTimelineFragment. The public styling fields are read when a page is created, so changing
 * them affects only pages created afterwards.
 */
package themepicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.time.DayOfWeek;
import java.time.YearMonth;

public final class CalendarPagerAdapter extends FragmentStateAdapter {
    public boolean isLunar;
    public final int mode;
    /**
     * -16777216 is the ARGB colour int for opaque black, and todayColor's -1 is opaque white.
     */
    public int standardColor = -16777216;
    public int primaryColor = -16777216;
    public int todayColor = -1;
    public DayOfWeek startDayOfWeek = DayOfWeek.SUNDAY;
    public final int centerPosition;

    public CalendarPagerAdapter(int i, Fragment fragment) {
        super(fragment);
        this.mode = i;
        this.standardColor = -16777216;
        this.primaryColor = -16777216;
        this.todayColor = -1;
        this.startDayOfWeek = DayOfWeek.SUNDAY;
        // Integer.MAX_VALUE / 2 is 1073741823, which leaves about a billion pages on each side of
        // the current month.
        this.centerPosition = Integer.MAX_VALUE / 2;
    }

    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    // Each page shows the month that lies (position - centerPosition) months away from the current one.
    @Override
    public final Fragment createFragment(int i) {
        switch (mode) {
            case 0: {
                // With centerPosition 1073741823, position 1073741825 gives plusMonths(2), two
                // months ahead, and position 1073741822 gives the previous month. YearMonth.now()
                // is read on every call, so the mapping shifts if the calendar month changes while
                // the adapter is alive.
                YearMonth plusMonths = YearMonth.now().plusMonths(i - this.centerPosition);
                int i2 = this.standardColor;
                int i3 = this.primaryColor;
                int i4 = this.todayColor;
                DayOfWeek dayOfWeek = this.startDayOfWeek;
                boolean z = this.isLunar;
                Fragment calendarMonthFragment = new CalendarMonthFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("month", plusMonths.getMonthValue());
                bundle.putInt("year", plusMonths.getYear());
                bundle.putInt("standardColor", i2);
                bundle.putInt("primaryColor", i3);
                bundle.putInt("todayColor", i4);
                // The week start travels as its ISO number, 1 for Monday through 7 for Sunday, and
                // the receiving page rebuilds it with DayOfWeek.of.
                bundle.putInt("startDayOfTheWeek", dayOfWeek.getValue());
                bundle.putBoolean("isLunar", z);
                calendarMonthFragment.setArguments(bundle);
                return calendarMonthFragment;
            }
            default: {
                YearMonth plusMonths2 = YearMonth.now().plusMonths(i - this.centerPosition);
                int i7 = this.standardColor;
                int i8 = this.primaryColor;
                int i9 = this.todayColor;
                DayOfWeek dayOfWeek2 = this.startDayOfWeek;
                boolean z2 = this.isLunar;
                Fragment calendarTimelineFragment = new CalendarTimelineFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("month", plusMonths2.getMonthValue());
                bundle2.putInt("year", plusMonths2.getYear());
                bundle2.putInt("standardColor", i7);
                bundle2.putInt("primaryColor", i8);
                bundle2.putInt("todayColor", i9);
                bundle2.putInt("startDayOfTheWeek", dayOfWeek2.getValue());
                bundle2.putBoolean("isLunar", z2);
                calendarTimelineFragment.setArguments(bundle2);
                return calendarTimelineFragment;
            }
        }
    }
}
