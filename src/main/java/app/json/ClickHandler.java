package app.json;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.time.LocalDate;

import io.realm.Realm;

/**
 * One handler class for many small roles (R8 merged them): kind selects the role and target holds
 * the object it works on. Each interface method switches on kind; a kind with no case there does
 * nothing. Kinds 19 (SearchFragment), 20 (SubscriptionFragment) and 28 (TopicShareFragment) are
 * the RecentTodoAdapter row listeners and kind 13 is ReminderPicker's row listener: their row clicks
 * are handled by the first commit's calendar.SwitchClickListener 12 and picker.ReminderViewHolder,
 * which read the kind and target from here, so no method has a case for them.
 */
public final class ClickHandler implements Realm.Transaction, Realm.Transaction.OnSuccess,
        listeners.DatePickerListener, app.ui.date.DateSelectListener,
        PopupMenu.OnMenuItemClickListener, app.callback2.Consumer2, listeners.DateClickListener,
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        events.ClickCallback, app.todo.RecentTodoClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Realm realm) {
        switch (this.kind) {
            case 5: {
                // (A1) app.journal.timeline.RecordDeleter 0: the deleted document's row (Message2,
                // uid = item key) leaves the database; the stand-in clears the entries' links to it.
                app.journal.model.BaseItem item = (app.journal.model.BaseItem) this.target;
                app.model.Message2 document = realm.where(app.model.Message2.class).equalTo("uid", item.key).findFirst();
                if (document != null) {
                    io.realm.RealmObject.deleteFromRealm(document);
                }
                return;
            }
            case 6: {
                // (A1) RecordDeleter 1: the same for a deleted image (Contact row).
                app.journal.model.BaseItem item = (app.journal.model.BaseItem) this.target;
                app.model.Contact image = realm.where(app.model.Contact.class).equalTo("uid", item.key).findFirst();
                if (image != null) {
                    io.realm.RealmObject.deleteFromRealm(image);
                }
                return;
            }
            case 8: {
                // (A1) app.timeline.TimelineViewModel.updateTitle: the row's new title becomes its
                // entry's summary, and the entry's last-modified stamp is renewed.
                app.pending.PendingAction row = (app.pending.PendingAction) this.target;
                app.model.Workspace entry = realm.where(app.model.Workspace.class).equalTo("uid", row.uid).findFirst();
                if (entry != null) {
                    entry.setDescription(row.title);
                    entry.setCreatedAt(new java.util.Date());
                }
                return;
            }
            case 9: {
                // (A1) app.journal.timeline.ItemSaver.save, after the alarm was cancelled: the
                // reminder (the Session whose token is the target) is removed from the database.
                app.model.Session session = realm.where(app.model.Session.class).equalTo("token", (String) this.target).findFirst();
                if (session != null) {
                    io.realm.RealmObject.deleteFromRealm(session);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 7:
                // TagViewModel.deleteTags: the journals are deleted; the follow-up (kind 10) runs.
                ((ClickHandler) this.target).onSuccess();
                return;
            case 10:
                // The journal repository's Realm is refreshed, so its queries see the deletion.
                ((Realm) ((app.journal.timeline.TimelineDataSource) this.target).databaseHolder.realm).refresh();
                return;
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
            case 3: {
                // CalendarTimelineFragment: a tap on the month title puts all the month's days into
                // the timeline, or takes them all out when all are in (as the year calendar's
                // month title selects its month), through the calendar's day listener (kind 17).
                app.zalroto.journal.common.calendar.MonthCalendarView calendar = (app.zalroto.journal.common.calendar.MonthCalendarView) this.target;
                java.time.YearMonth month = java.time.YearMonth.from(((calendar2.DateLabel) value).date);
                java.util.List days = new java.util.ArrayList();
                boolean select = false;
                for (Object item : calendar.adapter.items) {
                    if (item instanceof calendar2.DayLabel && month.equals(java.time.YearMonth.from(((calendar2.DateLabel) item).date))) {
                        days.add(item);
                        select |= !((java.util.List) calendar.adapter.selected).contains(item);
                    }
                }
                for (Object day : days) {
                    if (select != ((java.util.List) calendar.adapter.selected).contains(day)) {
                        ((listeners.DateClickListener) calendar.adapter.dateClickListener).onDateClick(((calendar2.DateLabel) day).date, select);
                    }
                }
                return;
            }
            case 27:
                // TextStylePickerDialog: the picked bullet option becomes the style's bullet (a
                // cleared pick is " "); the style is saved when the picker closes.
                ((style.TextStylePickerDialog) this.target).style.bullet = ((pairs.NamePair) value).key;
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

    /**
     * A file picked with the backup dialogs' import button (ACTION_OPEN_DOCUMENT through their
     * filePickerLauncher). Kind 14 RestoreDialogFragment (an attachment backup), kind 15
     * BackupDatabaseFragment (a database backup): after confirmation the restore service of that
     * dialog restores from the picked Uri (RestoreClickListener 0 / 2). A cancelled pick does nothing.
     */
    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() != android.app.Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        switch (this.kind) {
            case 14: {
                listeners.RestoreDialogFragment fragment = (listeners.RestoreDialogFragment) this.target;
                calendar.DialogHelper.showConfirmDialog(2, new android.app.AlertDialog.Builder(fragment.requireContext())
                        .setMessage(app.zalroto.journal.R.string.restore_attachment)
                        .setPositiveButton(app.zalroto.journal.R.string.yes, new listeners.RestoreClickListener(fragment, result.getData(), 0)), app.zalroto.journal.R.string.no);
                return;
            }
            case 15: {
                listeners.BackupDatabaseFragment fragment = (listeners.BackupDatabaseFragment) this.target;
                calendar.DialogHelper.showConfirmDialog(7, new android.app.AlertDialog.Builder(fragment.requireContext())
                        .setMessage(app.zalroto.journal.R.string.restore_notes)
                        .setPositiveButton(app.zalroto.journal.R.string.yes, new listeners.RestoreClickListener(fragment, result.getData(), 2)), app.zalroto.journal.R.string.no);
                return;
            }
            default:
                return;
        }
    }

    /** events.ClickCallback: an entry row's image clicked in the agenda list. */
    @Override
    public void onEntryClick(app.pending.RowBase row) {
        switch (this.kind) {
            case 29: {
                // Recycle bin (target RecycleFragment): the entry opens in the detail dialog, tagged
                // with the row's id, as a timeline row's image click does (TimelineCallback).
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                app.journal.detail.TopicDetailFragment.newInstance(row.id).show(fragment.getParentFragmentManager(), row.id);
                return;
            }
            default:
                return;
        }
    }
}
