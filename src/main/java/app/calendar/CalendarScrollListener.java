/*
 * Reacts to scrolling in one of two ways chosen by the type passed to the constructor. For type 0
 * the target is a CalendarRecycler; that branch queries the first visible position and returns
 * without changing any state. For any other type the target must be a MonthYearCalendarView and
 * the layout manager a GridLayoutManager. That branch copies the item count and the last visible
 * position into the view, then posts a PageLoadRunnable to the view's handler when the list is
 * near its start or end. Posting runs the load after the current scroll callback returns.
 */
package app.calendar;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.zalroto.jcalendar.year.MonthYearCalendarView;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import paging.PageLoadRunnable;

public final class CalendarScrollListener extends OnScrollListener {

    public final int type;
    public final Object target;
    public final LinearLayoutManager layoutManager;

    public CalendarScrollListener(Object target, LinearLayoutManager layoutManager, int type) {
        this.type = type;
        this.target = target;
        this.layoutManager = layoutManager;
    }


    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int type = this.type;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Object obj = this.target;
        switch (type) {
            case 0:
                linearLayoutManager.findFirstVisibleItemPosition();
                ((CalendarRecycler) obj).getClass();
                return;

            default:
                MonthYearCalendarView monthYearCalendarView = (MonthYearCalendarView) obj;
                // The cast throws ClassCastException unless a GridLayoutManager was passed for
                // non-zero types.
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) linearLayoutManager;
                monthYearCalendarView.itemCount = gridLayoutManager.getItemCount();
                monthYearCalendarView.lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                View firstVisibleView = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstCompletelyVisibleItemPosition());
                // If no item is completely visible the position is -1, and -1 - 6 is at most 0, so
                // the start-of-list branch is taken.
                int firstPosition = firstVisibleView == null ? -1 : gridLayoutManager.getPosition(firstVisibleView);
                // Near the start of the list post mode 0; near its end post mode 1.
                Handler handler;
                PageLoadRunnable pageLoad;
                // A first position of 6 gives 0 and posts mode 0; a first position of 7 gives 1
                // and falls through to the end-of-list check.
                if (firstPosition - 6 <= 0) {
                    handler = view.getHandler();
                    pageLoad = new PageLoadRunnable(this, 0);
                } else {
                    // With itemCount 100 and loadThreshold 5, a last visible position of 90
                    // returns here (100 > 95). At 95 the test 100 > 100 fails, so mode 1 is
                    // posted.
                    if (monthYearCalendarView.itemCount > monthYearCalendarView.lastVisiblePosition + monthYearCalendarView.loadThreshold) {
                        return;
                    }
                    handler = view.getHandler();
                    pageLoad = new PageLoadRunnable(this, 1);
                }
                handler.post(pageLoad);
                return;
        }
    }

}
