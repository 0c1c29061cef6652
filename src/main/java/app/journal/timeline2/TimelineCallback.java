/*
 * Serves as one callback object for many timeline dialogs, and the action code given at
 * construction chooses what each interface method does. Row clicks open a topic detail. Chosen
 * tags, times and settings results update the fragment's view models. Dismissals either clear the
 * agenda selection or toggle a pin, and accepted rows feed the reminder and note dialogs. Every
 * branch reads and writes state held by the fragment and its view models, so the fragment's
 * bindings and view models must exist before any of these methods run.
 */
package app.journal.timeline2;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import timepicker.SetTimeReminderDialog;
import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import app.ui.base.TextSearchFragment;
import app.support.AppDatabaseHelper;
import app.callback2.Consumer2;
import app.journal.timeline.ItemSaver;
import app.journal.detail.TopicDetailFragment;
import app.ui.date.DateSelectListener;
import listeners.DismissListener;
import listeners.RowClickListener;
import app.reminder.Tag;
import app.model2.NamePair;
import app.pending.PendingAction;
import app.pending.RowBase;
import listeners.MonthSelectListener;
import ops.RowUpdater;
import lists.PendingListsHolder;
import app.timeline.ElapsedTimeViewModel;
import app.timeline.DetailViewModel;
import listeners.RestoreClickListener;
import app.database.RealmInitializer;
import app.subscription.billing.SubscriptionDialogFragment;
import tasks.SelectDateTask;
import app.journal.notes.NoteInputDialog;
import app.database.BatchTransaction;
import app.calendar.YearClickListener;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;
import io.realm.Realm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.Collections;
import java.util.List;

/**
 * Implements six listener interfaces, and the caller decides which one a dialog invokes. The same
 * action number can mean different things in different methods: 4 clears the agenda in onDismiss
 * but has no branch of its own in accept, where it falls to the default.
 */
public final class TimelineCallback implements MonthSelectListener, YearClickListener, Consumer2, DismissListener, DateSelectListener, RowClickListener {
    /**
     * Chooses the branch in onSelected, onDismiss and accept. A value without a case of its own
     * falls to that method's default branch.
     */
    public final int action;
    public final TimelineFragment timelineFragment;

    public TimelineCallback(TimelineFragment timelineFragment, int action) {
        this.action = action;
        this.timelineFragment = timelineFragment;
    }

    @Override
    public void onRowClick(RowBase rowBase) {
        int clic = TimelineFragment.DEFAULT_OFFSET;
        timelineFragment.getClass();
        // Opens the detail screen for the clicked row's id. The row itself is kept for the dismiss
        // listener created below with code 14.
        TopicDetailFragment fragVmDetailV = TopicDetailFragment.newInstance(rowBase.id);
        fragVmDetailV.c0(timelineFragment.l(), rowBase.id);
        fragVmDetailV.dismissListener = new g1.f_2(timelineFragment, 14, rowBase);
    }

    @Override
    public void onSelected(Object s) {
        switch (action) {
            case 8:
                Tag topicTag = (Tag) s;
                timelineFragment.getClass();
                // A null tag ends the flow with no dialog.
                if (topicTag != null) {
                    CharSequence stringBuilder = timelineFragment.R().getString(R.string.move_to_journal) + ": " + topicTag.name;
                    // Only a positive button is set, so declining just dismisses the dialog. The
                    // move itself runs in RestoreClickListener with code 4 and the chosen tag.
                    new AlertDialog.Builder(timelineFragment.R()).setMessage(stringBuilder).setPositiveButton(timelineFragment.R().getString(R.string.yes), new RestoreClickListener(timelineFragment, topicTag, 4)).create().show();
                }
                return;
            case 9:
                Tag o = (Tag) s;
                // Switches to tab 2 only when another tab is showing, then clears any selected
                // location. The unboxing expects selectedTab to hold a value.
                if (((Integer) timelineFragment.calendarViewModel.selectedTab.getValue()).intValue() != 2) {
                    timelineFragment.calendarViewModel.setSelectedTab(2);
                }
                timelineFragment.calendarViewModel.selectedLocation.setValue(null);

                return;
            case 10:
                Boolean obj6 = (Boolean) s;
                timelineFragment.getClass();
                // Only true switches to tab 2; false leaves the tab unchanged.
                if (obj6) {
                    timelineFragment.calendarViewModel.setSelectedTab(2);
                }
                return;
            default:
                // Every action without its own case treats the value as a time of day and applies
                // it to each selected agenda row.
                LocalTime time = (LocalTime) s;
                TimelineViewModel vm1 = timelineFragment.timelineViewModel;
                List rowBases = timelineFragment.getSortedAgendaItems();
                // RowUpdater with code 9 runs on each row through the view model before anything
                // is saved.
                rowBases.forEach(new RowUpdater(vm1, 9, time));
                RealmInitializer holder = ((ItemSaver) vm1.calendarRepository).dataSource;
                holder.getClass();
                // Skips the Realm transaction when nothing is selected. Otherwise all rows go into
                // one asynchronous transaction, so the write may finish after this method returns.
                if (rowBases.size() != 0) {
                    ((Realm) holder.realm).executeTransactionAsync(new BatchTransaction(9, rowBases));
                }
                // The selection is cleared in both cases, right after the write is queued.
                timelineFragment.clearAgendaItems();
                return;
        }
    }

    @Override
    public void selectMonth(YearMonth yearMonth, boolean fromUser) {
        int clic = TimelineFragment.DEFAULT_OFFSET;
        timelineFragment.getClass();
        LocalDate date;
        // The current month jumps to today rather than to day 1, so the timeline lands on the
        // present date. Any other month loads its first day.
        if (yearMonth.equals(YearMonth.now())) {
            date = LocalDate.now();
        } else {
            YearMonth yearMonth1 = yearMonth;
            date = yearMonth1.atDay(1);
        }
        TimelineViewModel vm = timelineFragment.timelineViewModel;
        vm.loadDates(Collections.singletonList(date));
    }

    // Shows the calendar when it is hidden and hides it otherwise.
    public void toggleCalendar() {
        View view = (ZalroToCalendar) timelineFragment.binding2.emptyState.yearCalendar;
        view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss() {
        switch (action) {
            // Action 4 is the dismiss listener that the multi-select reminder flow in
            // TimelineClickListener attaches, and it only clears the agenda selection.
            case 4:
                int clic = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.clearAgendaItems();
                return;
            default:
                // Any other action toggles a pin: the selected location when one exists, otherwise
                // the selected journal tag.
                if (timelineFragment.calendarViewModel.selectedLocation.getValue() != null) {
                    PendingListsHolder holder = PendingListsHolder.getInstance();
                    NamePair pair = (NamePair) timelineFragment.calendarViewModel.selectedLocation.getValue();
                    holder.getClass();
                    Log.e("PinnedModule", "addPinFrame: ");
                    if (pair != null) {
                        MutableLiveData pins = holder.pins;
                        // A pinned value is removed. An unpinned one is added only while fewer
                        // than 4 are pinned, so with 4 pins a fifth is silently ignored. The list
                        // is edited in place and must already be non-null.
                        if (((List) pins.getValue()).contains(pair)) {
                            ((List) pins.getValue()).remove(pair);
                        } else if (((List) pins.getValue()).size() < 4) {
                            ((List) pins.getValue()).add(pair);
                        }
                        // Setting the same list back is what notifies observers, since editing it
                        // in place does not.
                        pins.setValue((List) pins.getValue());
                    }
                } else {
                    PendingListsHolder holder = PendingListsHolder.getInstance();
                    // Reads the journal from timelineViewModel, not from calendarViewModel, so the
                    // two branches put different types of value into the same pin list.
                    Tag pair = (Tag) timelineFragment.timelineViewModel.selectedJournal.getValue();

                    // No selected journal means no change.
                    if (pair != null) {
                        MutableLiveData pins = holder.pins;
                        if (((List) pins.getValue()).contains(pair)) {
                            ((List) pins.getValue()).remove(pair);
                        } else if (((List) pins.getValue()).size() < 4) {
                            ((List) pins.getValue()).add(pair);
                        }
                        pins.setValue((List) pins.getValue());
                    }
                }
                return;
        }
    }

    @Override
    public void accept(Object s) {
        switch (action) {
            case 2:
                PendingAction entryRow = (PendingAction) s;
                timelineFragment.getClass();
                LocalDateTime dateTime = entryRow.dateTime;
                Tag tag = entryRow.tag;
                // Hides the list first and posts the date selection to the view's queue, so
                // SelectDateTask runs after the current event finishes rather than inside it.
                timelineFragment.binding2.recyclerView.setVisibility(View.GONE);
                timelineFragment.binding2.recyclerView.post(new SelectDateTask(timelineFragment, dateTime, tag, 6));
                return;
            case 3:
                timelineFragment.getClass();
                // Values that are not a Tag are ignored.
                if (s instanceof Tag) {
                    TimelineViewModel vm = timelineFragment.timelineViewModel;
                    vm.selectedJournal.setValue((Tag) s);
                    // Republishing the current entries makes observers recompute with the newly
                    // selected journal.
                    MutableLiveData dates = vm.entries;
                    dates.setValue((List) dates.getValue());
                }
                return;
            case 6:
                PendingAction rowBase = (PendingAction) s;
                // Stops here when requestReminderPermissions reports true, and the reminder dialog
                // is not opened.
                if (timelineFragment.requestReminderPermissions()) {
                    return;
                }
                ElapsedTimeViewModel vm1 = timelineFragment.journalViewModel;
                // Prepares the reminder view model for this one row. pendingData takes the
                // reminder's date, while statusData is written twice: first the day start, then
                // the row's own time, which is the value that remains.
                LocalDate date = rowBase.reminderTime.toLocalDate();
                vm1.pendingData.setValue(date);
                vm1.statusData.setValue(date.atStartOfDay());
                // Replaces the entries rather than appending to them, so the dialog works on
                // exactly this row.
                timelineFragment.journalViewModel.entries.clear();
                timelineFragment.journalViewModel.entries.addAll(Collections.singletonList(rowBase));
                ElapsedTimeViewModel vm2 = timelineFragment.journalViewModel;
                LocalDateTime time = rowBase.dateTime;
                vm2.statusData.setValue(time);
                ElapsedTimeViewModel vm3 = timelineFragment.journalViewModel;
                LocalDateTime time1 = rowBase.reminderTime;
                vm3.timeData.setValue(time1);
                timelineFragment.journalViewModel.updateElapsed(rowBase.reminder);
                SetTimeReminderDialog dialog = new SetTimeReminderDialog();
                dialog.c0(timelineFragment.l(), dialog.Q);
                dialog.dismissListener = new g1.f_2(timelineFragment, 13, rowBase);
                return;
            case 12: {
                RowBase rowBase1 = (RowBase) s;
                timelineFragment.getClass();
                AppDatabaseHelper billingHelper = AppDatabaseHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                TextSearchFragment fragment2TracksFragmentReminder;
                // Adding a note requires a subscription. Without one, the subscription prompt
                // opens instead and no view model is touched.
                if (AppDatabaseHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.titleData.setValue(-1);
                    DetailViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Starts at the row's hour: 14:37:20 becomes 14:00:00 on the same day.
                    LocalDateTime startTime = rowBase1.dateTime.withMinute(0).withSecond(0).withNano(0);
                    trackVmTopicdetailVm.stateData.setValue(startTime);
                    timelineFragment.tagViewModel.detailHolder = (Tag) timelineFragment.timelineViewModel.selectedJournal.getValue();
                    fragment2TracksFragmentReminder = new NoteInputDialog();
                    fragment2TracksFragmentReminder.show(timelineFragment.l(), NoteInputDialog.class.getName());
                } else {
                    fragment2TracksFragmentReminder = SubscriptionDialogFragment.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragment2TracksFragmentReminder.show(timelineFragment.l(), SubscriptionDialogFragment.class.getName());
                }
                return;
            }
            case 13: {
                RowBase rowBase1 = (RowBase) s;
                timelineFragment.getClass();
                AppDatabaseHelper billingHelper = AppDatabaseHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                TextSearchFragment fragment2TracksFragmentReminder;
                if (AppDatabaseHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.titleData.setValue(-1);
                    timelineFragment.tagViewModel.detailHolder = (Tag) timelineFragment.timelineViewModel.selectedJournal.getValue();
                    DetailViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Uses the current hour on the row's date: at 09:45 now, a row on any date
                    // yields 09:00 on that date.
                    LocalDateTime startTime = LocalTime.now().withNano(0).withSecond(0).withMinute(0).atDate(rowBase1.dateTime.toLocalDate());
                    trackVmTopicdetailVm.stateData.setValue(startTime);
                    fragment2TracksFragmentReminder = new NoteInputDialog();
                    fragment2TracksFragmentReminder.show(timelineFragment.l(), NoteInputDialog.class.getName());
                } else {
                    fragment2TracksFragmentReminder = SubscriptionDialogFragment.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragment2TracksFragmentReminder.show(timelineFragment.l(), SubscriptionDialogFragment.class.getName());
                }
                return;
            }
            default: {
                // Every action other than 2, 3, 6, 12 and 13 lands here.
                RowBase rowBase1 = (RowBase) s;
                timelineFragment.getClass();
                AppDatabaseHelper billingHelper = AppDatabaseHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                TextSearchFragment fragmentTracksFragmentReminder;
                if (AppDatabaseHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.titleData.setValue(-1);
                    DetailViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Uses one hour before the row, with minutes, seconds and nanos zeroed.
                    // 14:37:20 becomes 13:00:00, and 00:30 moves to 23:00 of the previous
                    // day.
                    LocalDateTime startTime = rowBase1.dateTime.minusHours(1L).withMinute(0).withSecond(0).withNano(0);
                    trackVmTopicdetailVm.stateData.setValue(startTime);
                    timelineFragment.tagViewModel.detailHolder = (Tag) timelineFragment.timelineViewModel.selectedJournal.getValue();

                    fragmentTracksFragmentReminder = new NoteInputDialog();
                    fragmentTracksFragmentReminder.show(timelineFragment.l(), NoteInputDialog.class.getName());
                } else {
                    fragmentTracksFragmentReminder = SubscriptionDialogFragment.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragmentTracksFragmentReminder.show(timelineFragment.l(), SubscriptionDialogFragment.class.getName());
                }
                return;
            }
        }
    }

}
