/*
 * Toggles the calendar view model between tab 1 and tab 2 from a touch. Action 0 reacts when the
 * finger lifts, and any other action reacts when it lands.
 */
package app.journal.timeline2;

import android.view.MotionEvent;
import android.view.View;

import app.zalroto.journal.features.timeline_paging.TimelineFragment;

public final class TimelineTouchListener implements View.OnTouchListener {

    public final int action;
    public final TimelineFragment fragment;

    public TimelineTouchListener(TimelineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is reported as consumed except the one that toggles. That event returns
        // false, so the view's own handling still receives it.
        boolean isReturn = true;
        switch (action) {
            case 0:
                int i26 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Any tab other than 1 switches to 1, and tab 1 switches to 2. The unboxing
                    // expects selectedTab to hold a value.
                    if (((Integer) fragment.calendarViewModel.selectedTab.getValue()).intValue() != 1) {
                        fragment.calendarViewModel.setSelectedTab(1);
                    } else {
                        fragment.calendarViewModel.setSelectedTab(2);
                    }
                    isReturn = false;
                }

                return isReturn;
            default:
                int i27 = TimelineFragment.DEFAULT_OFFSET;
                fragment.getClass();
                // Reacting on ACTION_DOWN toggles as soon as the finger lands, before any move or
                // release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (((Integer) fragment.calendarViewModel.selectedTab.getValue()).intValue() != 1) {
                        fragment.calendarViewModel.setSelectedTab(1);
                    } else {
                        fragment.calendarViewModel.setSelectedTab(2);
                    }
                    isReturn = false;
                }

                return isReturn;
        }
    }
}
