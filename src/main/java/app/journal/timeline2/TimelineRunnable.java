/*
 * Runs one deferred view change on the timeline fragment, picked by the action code it was built
 * with: show the title, show the search view, or give the calendar pager its background and show
 * it. Any other code resets the agenda list to its top.
 */
package app.journal.timeline2;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import compat.ResourcesCompatHelper;

import holders.BottomTagBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TimelineRunnable implements Runnable {
    public final int action;
    public final TimelineFragment fragment;

    public TimelineRunnable(TimelineFragment timelineFragment, int i) {
        this.action = i;
        this.fragment = timelineFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((TextView) this.fragment.binding2.header.titleText).setVisibility(0);
                break;
            case 1:
                ((SearchView) ((BottomTagBinding) this.fragment.binding2.header.searchBar).searchView).setVisibility(0);
                break;
            case 2:
                ((ViewPager2) this.fragment.binding2.header.calendarPager).setBackground(ResourcesCompatHelper.getDrawable(this.fragment.R(), R.drawable.bg_calendar));
                ((ViewPager2) this.fragment.binding2.header.calendarPager).setVisibility(0);
                break;
            default:
                // Reset the pending scroll to the first item, then scroll the agenda list to the top.
                LinearLayoutManager manager = this.fragment.agendaLayoutManager;
                // scrollToPositionWithOffset stores item 0 with offset 0 as the pending position,
                // and the next layout pass applies it.
                manager.scrollToPositionWithOffset(0, 0);
                // manager.y = 0 (mPendingScrollPositionOffset) and the saved state's anchor below: done by scrollToPositionWithOffset
                RecyclerView.LayoutManager savedState = null; // manager.z (mPendingSavedState): cleared by scrollToPositionWithOffset
                if (savedState != null) {
                    // savedState.s = -1 (its anchor): done by scrollToPositionWithOffset
                }
                // requestLayout triggers that pass, and the RecyclerView call below also asks for
                // position 0, so both paths end at the top.
                manager.requestLayout();
                this.fragment.binding2.agendaList.scrollToPosition(0);
                // TimelineObserver's query branch posts this action while the flag is set;
                // clearing it stops later query emissions from scrolling again.
                this.fragment.pendingRefresh = false;
                break;
        }
    }
}
