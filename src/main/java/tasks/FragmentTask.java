package tasks;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

import app.mode.ViewMode;
import app.pagination.PagerViewModel;
import app.reminder.Tag;
import app.work.CalendarPanelBinding;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;

/**
 * The timeline screen's posted UI steps (ctor (TimelineFragment fragment, int kind, Object value)),
 * posted by TimelineObserver so they run after the observer returns. The R8-merged Runnable
 * app.journal.scroll.ScrollTask holds kind 22 (topic detail); kinds 15-21 are here.
 * 15 YearMonth: the month pager shows that month (page 1073741823 is this month).
 * 16 PagerViewModel: the agenda list takes the pager's state and its rows.
 * 17 ViewMode: rows are laid out for the mode (date rows of the week/month kind for WEEK and MONTH).
 * 18 List of dates (year calendar shown): the year calendar shows the month of the first date.
 * 19 Sort: the agenda list starts again from its top.
 * 20 Tag: the journal filter's name is shown on the time-line panel's tag button.
 * 21 LocalDate: the month pager follows the single selected date.
 */
public final class FragmentTask implements Runnable {
    public final TimelineFragment fragment;
    public final int kind;
    public final Object value;

    public FragmentTask(TimelineFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (fragment.binding2 == null) {
            return;
        }
        CalendarPanelBinding panel = fragment.binding2.emptyState;
        switch (kind) {
            case 15:
                showMonth((YearMonth) value);
                return;
            case 16: {
                PagerViewModel pager = (PagerViewModel) value;
                fragment.agendaAdapter.pagerState = pager;
                if (pager != null && pager.items != null) {
                    fragment.agendaAdapter.submitList(pager.items);
                }
                return;
            }
            case 17: {
                ViewMode mode = (ViewMode) value;
                if (mode == null) {
                    return;
                }
                fragment.agendaAdapter.weekMonthMode = mode == ViewMode.WEEK || mode == ViewMode.MONTH;
                fragment.agendaAdapter.notifyDataSetChanged();
                return;
            }
            case 18: {
                List dates = (List) value;
                if (dates != null && !dates.isEmpty()) {
                    ((ZalroToCalendar) panel.yearCalendar).setVisible(fragment.showYearCalendar);
                    showMonth(YearMonth.from((LocalDate) dates.get(0)));
                }
                return;
            }
            case 19:
                fragment.binding2.list.scrollToPosition(0);
                return;
            case 20: {
                Tag tag = (Tag) value;
                ((TextView) ((android.support.v4.media.b_2) panel.panelTimeLine).w).setText(tag != null ? tag.name : "");
                return;
            }
            default:
                if (value != null) {
                    showMonth(YearMonth.from((LocalDate) value));
                }
        }
    }

    private void showMonth(YearMonth month) {
        if (month == null || fragment.calendarPager == null) {
            return;
        }
        ViewPager2 pager = fragment.calendarPager;
        int page = Math.toIntExact(ChronoUnit.MONTHS.between(YearMonth.now(), month) + 1073741823L);
        if (pager.getCurrentItem() != page) {
            pager.setCurrentItem(page, false);
        }
    }
}
