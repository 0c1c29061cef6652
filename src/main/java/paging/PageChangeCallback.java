package paging;

import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import java.time.YearMonth;

/**
 * ViewPager2 page callback (ctor kind, target). Kind 3: the timeline's month pager; the selected
 * page becomes the calendar view model's current month (page 1073741823 is this month, one page
 * per month either way, as TimelineFragment sets the pager up).
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        TimelineFragment fragment = (TimelineFragment) target;
        fragment.calendarViewModel.currentMonth.setValue(YearMonth.now().plusMonths(position - 1073741823L));
    }
}
