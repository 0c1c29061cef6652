package app.work;

import android.view.View;

/**
 * Binding of the timeline's calendar panel (month pager, year calendar and the quick, search,
 * all-notes and day panels). TimelineFragment fills its fields after checking each view.
 */
public final class CalendarPanelBinding implements i2.a_2 {
    public View root;
    public Object pager;
    public Object lnCalendar;
    public Object panelAllNote;
    public Object panelQuick;
    public Object panelSearch;
    public Object panelTimeLine;
    public Object tvCurrentYear;
    public Object yearCalendar;

    public View getRoot() {
        return root;
    }
}
