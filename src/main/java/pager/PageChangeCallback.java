package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.features.home.HomeFragment;

import java.time.YearMonth;

/**
 * Kind 2: the home month pager. A selected page becomes the home view model's current month
 * (page 1073741823 is this month, one page per month either way).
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
        HomeFragment fragment = (HomeFragment) target;
        fragment.viewModel.currentMonth.setValue(YearMonth.now().plusMonths(position - 1073741823L));
    }
}
