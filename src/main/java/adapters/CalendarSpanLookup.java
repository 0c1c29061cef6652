/*
 * Gives a GridLayoutManager the span of each row for several screens. The kind chosen at
 * construction decides which screen type the stored target is cast to. That screen's adapter then
 * reports the view type at the position, and the type decides the width. Header-like rows, such as
 * a month header or a title, take a wide span. All other rows take a narrow one.
 */
package adapters;

import app.zalroto.journal.R;
import app.zalroto.journal.common.calendar.MonthCalendarView;
import app.zalroto.journal.features.keepnal_calendar.ThemeMonthCalendarView;
import app.zalroto.journal.features.keepnal_calendar.YearMonthCalendarView;

import app.journal.detail.TopicDetailFragment;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import app.search.SearchFragment;

import app.share.ui.TopicShareFragment;

import app.subscription.fragment.SubscriptionFragment;

public final class CalendarSpanLookup extends SpanSizeLookup {
    /**
     * Must match the runtime type of target. For example, kind 1 needs a SearchFragment, and a
     * mismatch throws ClassCastException on the first layout pass.
     */
    public final int kind;
    /**
     * Read on every getSpanSize call, so its adapter field must already be set before the grid
     * lays out.
     */
    public final Object target;

    public CalendarSpanLookup(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // A month header spans 7 and each day cell spans 1, so one header fills the same
                // width as seven day cells.
                int outputPosition = ((MonthCalendarView) this.target).adapter.getItemViewType(position);
                if (outputPosition != R.layout.item_calendar_month) {
                    return 1;
                }
                return 7;
            case 1:
                int outputPosition2 = ((SearchFragment) this.target).adapter.getItemViewType(position);
                if (outputPosition2 != R.layout.item_todo_recent_title) {
                    return 1;
                }
                return 3;
            case 2:
                int outputPosition3 = ((SubscriptionFragment) this.target).adapter.getItemViewType(position);
                if (outputPosition3 != R.layout.item_todo_recent_title) {
                    return 1;
                }
                return 3;
            case 3:
                ThemeMonthCalendarView themeMonthCalendarView = (ThemeMonthCalendarView) this.target;
                int outputPosition4 = themeMonthCalendarView.adapter.getItemViewType(position);
                // The theme and year views compare against the adapter's own monthLayoutId instead
                // of a fixed layout resource, so the header check follows whichever month layout
                // that adapter was built with.
                if (outputPosition4 != themeMonthCalendarView.adapter.monthLayoutId) {
                    return 1;
                }
                return 7;
            case 4:
                YearMonthCalendarView yearMonthCalendarView = (YearMonthCalendarView) this.target;
                int outputPosition5 = yearMonthCalendarView.adapter.getItemViewType(position);
                if (outputPosition5 != yearMonthCalendarView.adapter.monthLayoutId) {
                    return 1;
                }
                return 7;
            case 5:
                int outputPosition6 = ((TopicShareFragment) this.target).adapter.getItemViewType(position);
                if (outputPosition6 != R.layout.item_todo_recent_title) {
                    return 1;
                }
                return 3;
            // Any kind other than 0 to 5 lands here and treats target as a TopicDetailFragment.
            // The rule is reversed from the other branches: an image element takes span 1, and
            // every other row takes span 2.
            default:
                int outputPosition7 = ((TopicDetailFragment) this.target).adapter.getItemViewType(position);
                if (outputPosition7 != R.layout.item_view_element_image) {
                    return 2;
                }
                return 1;
        }
    }
}
