/*
 * Handles long presses on calendar rows through one switch on kind, casting target to the holder
 * type that kind expects. Every branch returns true, so the long press is consumed. The day-cell
 * kinds 0 to 2 skip row 0 and unbound holders and pass on the adapter's long-click handler. The
 * default kind toggles a month in a multi-month selection and reports the change to the adapter's
 * listener.
 */
package calendar;

import java.time.YearMonth;
import java.util.ArrayList;

import app.date.DayOfMonthLabel;
import calendar2.DateLabel;
import app.recycler.BaseViewHolder;
import listeners.MonthSelectListener;
import wb.MonthSelectionAdapter;
import wb.MonthYearViewHolder;
import app.calendar2.DateViewHolder;
import app.calendar2.CalendarAdapter;

// One long-click listener shared by many view holders; the kind selects what the long click does.
public final  class SwitchLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;
    /**
     * Any kind above 4 expects a MonthYearViewHolder.
     */
    public final BaseViewHolder target;
    public SwitchLongClickListener(int i, BaseViewHolder obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final boolean onLongClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                SolarDateViewHolder viewHolder = ((SolarDateViewHolder) target);
                // Row 0 and unbound holders (-1) are skipped, as in the matching click kinds.
                if (viewHolder.getAdapterPosition() > 0) {
                    DateListAdapter adapter = viewHolder.adapter;
                    DateLabel item = (DateLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    androidx.datastore.preferences.protobuf.j_2.x(adapter.longClickHandler);
                }
                return true;
            }
            case 1: {
                WeekViewHolder viewHolder = ((WeekViewHolder) target);
                if (viewHolder.getAdapterPosition() > 0) {
                    DateListAdapter adapter = viewHolder.adapter;
                    DateLabel item = (DateLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    androidx.datastore.preferences.protobuf.j_2.x(adapter.longClickHandler);
                }
                return true;
            }
            case 2: {
                LunarDateViewHolder viewHolder = ((LunarDateViewHolder) target);
                if (viewHolder.getAdapterPosition() > 0) {
                    DateListAdapter adapter = viewHolder.adapter;
                    DateLabel item = (DateLabel) adapter.items.get(viewHolder.getAdapterPosition());
                    androidx.datastore.preferences.protobuf.j_2.x(adapter.longClickHandler);
                }
                return true;
            }
            case 3: {
                DateViewHolder viewHolder = ((DateViewHolder) target);
                if (viewHolder.getAdapterPosition() > 0) {
                    DayOfMonthLabel day = (DayOfMonthLabel) viewHolder.adapter.items.get(viewHolder.getAdapterPosition());
                }
                return true;
            }
            case 4: {
                app.calendar2.WeekViewHolder viewHolder = ((app.calendar2.WeekViewHolder) target);
                if (viewHolder.getAdapterPosition() > 0) {
                    DayOfMonthLabel day = (DayOfMonthLabel) viewHolder.adapter.items.get(viewHolder.getAdapterPosition());
                }
                return true;
            }
            default: {
                MonthYearViewHolder viewHolder = ((MonthYearViewHolder) target);
                // Unlike the date kinds, only an unbound holder is skipped here, so row 0 can be
                // toggled.
                if (viewHolder.getAdapterPosition() < 0) {
                    return true;
                }
                MonthSelectionAdapter adapter = viewHolder.adapter;
                YearMonth month = (YearMonth) adapter.months.get(viewHolder.getAdapterPosition());
                ArrayList selectedMonths = adapter.selectedMonths;
                // This is computed before the toggle, so it is true exactly when the month gets
                // added. Example: with selectedMonths [Jan], a long press on Feb gives [Jan, Feb]
                // with select true, and a second long press on Feb gives [Jan] with select false.
                boolean select = !selectedMonths.contains(month);
                // Toggle the month in the selection
                if (selectedMonths.contains(month)) {
                    selectedMonths.remove(month);
                } else {
                    selectedMonths.add(month);
                }
                MonthSelectListener listener = adapter.listener;
                if (listener != null) {
                    // The month is read again at the same position and passed to the listener with
                    // its new selected state.
                    listener.selectMonth((YearMonth) adapter.months.get(viewHolder.getAdapterPosition()), select);
                }
                return true;
            }
        }
    }
}
