package app.json;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.time.LocalDate;

import io.realm.Realm;

/**
 * One handler class for many small roles (R8 merged them): kind selects the role and target holds
 * the object it works on. Each interface method switches on kind; a kind with no case there does
 * nothing. Kinds 19 (SearchFragment) and 20 (SubscriptionFragment) are the search/picker result
 * listeners: calendar.SwitchClickListener reads their kind and target.
 */
public final class ClickHandler implements View.OnClickListener, Realm.Transaction, Realm.Transaction.OnSuccess,
        listeners.DatePickerListener, app.ui.date.DateSelectListener,
        PopupMenu.OnMenuItemClickListener, app.callback2.Consumer2, listeners.DateClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void execute(Realm realm) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onDateSelected(LocalDate date) {
        switch (this.kind) {
            case 26:
                // DayPickerDialog: the picked day is copied to when OK is pressed.
                ((app.dialogs.DayPickerDialog) this.target).selectedDate = date;
                return;
            default:
                return;
        }
    }

    @Override
    public void onSelected(Object value) {
        switch (this.kind) {
            case 21: {
                // JournalTagDialog: a journal picked in the management dialog becomes the picked
                // one, and closing the popup reports it.
                tag.JournalTagDialog dialog = (tag.JournalTagDialog) this.target;
                if (value != null) {
                    dialog.adapter.setSelectedTag((app.reminder.Tag) value);
                    dialog.dismiss();
                }
                return;
            }
            case 22: {
                // SmallTagDialog: highlights the journal picked in the management dialog.
                tag.SmallTagDialog dialog = (tag.SmallTagDialog) this.target;
                if (value != null) {
                    dialog.adapter.setSelectedTag((app.reminder.Tag) value);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 23: {
                // TagManagementDialog sort menu: the journals are listed in the picked order.
                tag.TagManagementDialog dialog = (tag.TagManagementDialog) this.target;
                int id = item.getItemId();
                app.ui.SortOrder order = id == app.zalroto.journal.R.id.newest ? app.ui.SortOrder.NEWEST_DATE
                        : id == app.zalroto.journal.R.id.oldest ? app.ui.SortOrder.OLDEST_DATE
                        : id == app.zalroto.journal.R.id.a_to_z ? app.ui.SortOrder.A_TO_Z
                        : id == app.zalroto.journal.R.id.z_to_a ? app.ui.SortOrder.Z_TO_A : app.ui.SortOrder.ORDER;
                dialog.viewModel.setSortOrder(order);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 2:
                // MonthCalendarView: a click on the month title reports that month.
                ((listener.OnMonthClickListener) this.target).onMonthClick(java.time.YearMonth.from(((calendar2.DateLabel) value).date));
                return;
            default:
                return;
        }
    }

    @Override
    public void onDateClick(LocalDate date, boolean select) {
        switch (this.kind) {
            case 17: {
                // CalendarTimelineFragment: a tapped day is added to (or taken from) the days the
                // timeline shows.
                themepicker.CalendarTimelineFragment fragment = (themepicker.CalendarTimelineFragment) this.target;
                java.util.List dates = new java.util.ArrayList((java.util.List) fragment.viewModel.entries.getValue());
                if (select) {
                    if (!dates.contains(date)) dates.add(date);
                } else {
                    dates.remove(date);
                }
                fragment.viewModel.sortAndPublish(dates);
                return;
            }
            default:
                return;
        }
    }
}
