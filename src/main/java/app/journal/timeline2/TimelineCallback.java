package app.journal.timeline2;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import timepicker.SetTimeReminderDialog;
import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;
import base.BaseDialog;
import billing.BillingHelper;
import app.callback2.Consumer2;
import data.TimelineRepository;
import app.journal.detail.TopicDetailFragment;
import dialogs.DateSelectListener;
import dialogs.DismissListener;
import dialogs.ItemSelectListener;
import domain.TagDomain;
import location.PinFrame;
import model.EntryRow;
import app.pending.RowBase;
import monthview.MonthSelectListener;
import ops.RowUpdater;
import lists.PendingListsHolder;
import reminder.TopicDetailViewModel;
import reminder.TrackViewModel;
import listeners.RestoreClickListener;
import storage.RealmHolder;
import subscription.SubscribeDialog;
import tasks.SelectDateTask;
import track.TracksReminderFragment;
import app.database.BatchTransaction;
import app.calendar.YearClickListener;

import io.zalroto.jcalendar.JappCalendarView.ZalroToCalendar;
import io.realm.n0_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.Collections;
import java.util.List;

/**
 * One object serves several dialog interfaces. The action picks the branch in onResult, onDismiss
 * and onItem, while onRowClick and onMonthChanged ignore it.
 */
public final class TimelineCallback implements MonthSelectListener, YearClickListener, Consumer2, DismissListener, DateSelectListener, ItemSelectListener {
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
        TopicDetailFragment fragVmDetailV = TopicDetailFragment.newInstance(rowBase.id);
        // The detail dialog is tagged with the row's id.
        fragVmDetailV.c0(timelineFragment.l(), rowBase.id);
        fragVmDetailV.listener = new g1.f_2(timelineFragment, 14, rowBase);
    }

    @Override
    public void onResult(Object s) {
        switch (action) {
            case 8:
                TagDomain topicTag = (TagDomain) s;
                int i60 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                // A null tag opens nothing. Otherwise the move happens only after confirmation,
                // through RestoreClickListener action 4.
                if (topicTag != null) {
                    CharSequence stringBuilder = app.zalroto.journal.R().getString(R.string.move_to_journal) + ": " + topicTag.name;
                    new AlertDialog.Builder(app.zalroto.journal.R()).setMessage(stringBuilder).setPositiveButton(app.zalroto.journal.R().getString(R.string.yes), new RestoreClickListener(timelineFragment, topicTag, 4)).create().show();
                }
                return;
            case 9:
                TagDomain o = (TagDomain) s;
                // Switches to tab 2 only when not already there, then clears any selected
                // location.
                if (((Integer) timelineFragment.calendarViewModel.selectedTab.getValue()).intValue() != 2) {
                    timelineFragment.calendarViewModel.setSelectedTab(2);
                }
                timelineFragment.calendarViewModel.selectedLocation.setValue(null);

                return;
            case 10:
                Boolean obj6 = (Boolean) s;
                int i66 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                // Only true switches to tab 2. A null result throws on unboxing.
                if (obj6) {
                    timelineFragment.calendarViewModel.setSelectedTab(2);
                }
                return;
            default:
                LocalTime time = (LocalTime) s;
                TimelineViewModel vm1 = timelineFragment.timelineViewModel;
                List rowBases = timelineFragment.getSortedAgendaItems();
                // Every selected row is updated with the chosen time first, then written in one
                // batch. The write is skipped for an empty selection, but the selection is cleared
                // either way.
                rowBases.forEach(new RowUpdater(vm1, 9, time));
                RealmHolder holder = ((TimelineRepository) vm1.repository).store;
                holder.getClass();
                if (rowBases.size() != 0) {
                    ((n0_2) holder.realm).G(new BatchTransaction(9, rowBases), null);
                }
                timelineFragment.clearAgendaItems();
                return;
        }
    }

    @Override
    public void onMonthChanged(YearMonth yearMonth, boolean fromUser) {
        int clic = TimelineFragment.DEFAULT_OFFSET;
        timelineFragment.getClass();
        LocalDate date;
        // The current month opens on today; any other month opens on its first day.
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
        View view = (ZalroToCalendar) timelineFragment.binding2.calendarContainer.calendarView;
        view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss() {
        switch (action) {
            case 4:
                int clic = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.clearAgendaItems();
                return;
            default:
                // Toggles one pin: the selected location if there is one, otherwise the selected
                // journal. A pin already present is removed. A new one is added only while fewer
                // than 4 are held, so a fifth is ignored. The list is then re-set with itself so
                // the change is pushed.
                if (timelineFragment.calendarViewModel.selectedLocation.getValue() != null) {
                    PendingListsHolder holder = PendingListsHolder.getInstance();
                    PinFrame pair = (PinFrame) timelineFragment.calendarViewModel.selectedLocation.getValue();
                    holder.getClass();
                    Log.e("PinnedModule", "addPinFrame: ");
                    if (pair != null) {
                        MutableLiveData pins = holder.pins;
                        if (((List) pins.getValue()).contains(pair)) {
                            ((List) pins.getValue()).remove(pair);
                        } else if (((List) pins.getValue()).size() < 4) {
                            ((List) pins.getValue()).add(pair);
                        }
                        pins.setValue((List) pins.getValue());
                    }
                } else {
                    PendingListsHolder holder = PendingListsHolder.getInstance();
                    // A null journal leaves the pins unchanged.
                    TagDomain pair = (TagDomain) timelineFragment.timelineViewModel.selectedJournal.getValue();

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
    public void onItem(Object s) {
        switch (action) {
            case 2:
                EntryRow entryRow = (EntryRow) s;
                int i5 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                LocalDateTime dateTime = entryRow.time;
                TagDomain tag = entryRow.journal;
                // The list is hidden first and SelectDateTask is posted to it, so the task runs on
                // a later pass of the UI thread.
                timelineFragment.binding2.recyclerView.setVisibility(View.GONE);
                timelineFragment.binding2.recyclerView.post(new SelectDateTask(timelineFragment, dateTime, tag, 6));
                return;
            case 3:
                int i1 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                // Results that are not a TagDomain are ignored.
                if (s instanceof TagDomain) {
                    TimelineViewModel vm = timelineFragment.timelineViewModel;
                    vm.selectedJournal.setValue((TagDomain) s);
                    MutableLiveData dates = vm.selectedDates;
                    dates.setValue((List) dates.getValue());
                }
                return;
            case 6:
                EntryRow rowBase = (EntryRow) s;
                int i7 = TimelineFragment.DEFAULT_OFFSET;
                // A true result ends here with no dialog.
                if (timelineFragment.requestReminderPermissions()) {
                    return;
                }
                TopicDetailViewModel vm1 = timelineFragment.journalViewModel;
                // The day comes from reminderTime, which must be non-null. startTime ends up as
                // the row's own time.
                LocalDate date = rowBase.reminderTime.toLocalDate();
                vm1.date.setValue(date);
                vm1.startTime.setValue(date.atStartOfDay());
                timelineFragment.journalViewModel.entries.clear();
                timelineFragment.journalViewModel.entries.addAll(Collections.singletonList(rowBase));
                TopicDetailViewModel vm2 = timelineFragment.journalViewModel;
                LocalDateTime time = rowBase.time;
                vm2.startTime.setValue(time);
                TopicDetailViewModel vm3 = timelineFragment.journalViewModel;
                LocalDateTime time1 = rowBase.reminderTime;
                vm3.reminderTime.setValue(time1);
                timelineFragment.journalViewModel.setReminder(rowBase.reminder);
                SetTimeReminderDialog dialog = new SetTimeReminderDialog();
                dialog.c0(timelineFragment.l(), dialog.Q);
                dialog.dismissListener = new g1.f_2(timelineFragment, 13, rowBase);
                return;
            case 12: {
                RowBase rowBase1 = (RowBase) s;
                int i12 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                BillingHelper billingHelper = BillingHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                BaseDialog fragment2TracksFragmentReminder;
                // Without a subscription, a SubscribeDialog opens instead and the view model is
                // left untouched. With one, mode is set to -1 and the journal is copied from the
                // selected journal, which may be null, before the tracks screen opens.
                if (BillingHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.mode.setValue(-1);
                    TrackViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Uses the start of the row's hour: 14:37:20 becomes 14:00:00.
                    LocalDateTime startTime = rowBase1.time.withMinute(0).withSecond(0).withNano(0);
                    trackVmTopicdetailVm.time.setValue(startTime);
                    timelineFragment.tagViewModel.journal = (TagDomain) timelineFragment.timelineViewModel.selectedJournal.getValue();
                    fragment2TracksFragmentReminder = new TracksReminderFragment();
                    fragment2TracksFragmentReminder.c0(timelineFragment.l(), TracksReminderFragment.class.getName());
                } else {
                    fragment2TracksFragmentReminder = SubscribeDialog.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragment2TracksFragmentReminder.c0(timelineFragment.l(), SubscribeDialog.class.getName());
                }
                return;
            }
            case 13: {
                RowBase rowBase1 = (RowBase) s;
                int i13 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                BillingHelper billingHelper = BillingHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                BaseDialog fragment2TracksFragmentReminder;
                if (BillingHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.mode.setValue(-1);
                    timelineFragment.tagViewModel.journal = (TagDomain) timelineFragment.timelineViewModel.selectedJournal.getValue();
                    TrackViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Uses the current hour of the clock, placed on the row's date. At 09:45 now,
                    // the result is the row's day at 09:00.
                    LocalDateTime startTime = LocalTime.now().withNano(0).withSecond(0).withMinute(0).atDate(rowBase1.time.toLocalDate());
                    trackVmTopicdetailVm.time.setValue(startTime);
                    fragment2TracksFragmentReminder = new TracksReminderFragment();
                    fragment2TracksFragmentReminder.c0(timelineFragment.l(), TracksReminderFragment.class.getName());
                } else {
                    fragment2TracksFragmentReminder = SubscribeDialog.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragment2TracksFragmentReminder.c0(timelineFragment.l(), SubscribeDialog.class.getName());
                }
                return;
            }
            default: {
                RowBase rowBase1 = (RowBase) s;
                int i15 = TimelineFragment.DEFAULT_OFFSET;
                timelineFragment.getClass();
                BillingHelper billingHelper = BillingHelper.getInstance();
                Context context = timelineFragment.m();
                billingHelper.getClass();
                BaseDialog fragmentTracksFragmentReminder;
                if (BillingHelper.isSubscribed(context)) {
                    timelineFragment.tagViewModel.mode.setValue(-1);
                    TrackViewModel trackVmTopicdetailVm = timelineFragment.tagViewModel;
                    // Uses one hour before the row, with minutes and nanos zeroed but seconds
                    // kept. 14:37:20 becomes 13:00:20, and 00:30 moves to 23:00 of the previous
                    // day.
                    LocalDateTime startTime = rowBase1.time.minusHours(1L).withMinute(0).withNano(0);
                    trackVmTopicdetailVm.time.setValue(startTime);
                    timelineFragment.tagViewModel.journal = (TagDomain) timelineFragment.timelineViewModel.selectedJournal.getValue();

                    fragmentTracksFragmentReminder = new TracksReminderFragment();
                    fragmentTracksFragmentReminder.c0(timelineFragment.l(), TracksReminderFragment.class.getName());
                } else {
                    fragmentTracksFragmentReminder = SubscribeDialog.newInstance(timelineFragment.q(R.string.subcribe_to_continue_using));
                    fragmentTracksFragmentReminder.c0(timelineFragment.l(), SubscribeDialog.class.getName());
                }
                return;
            }
        }
    }

}
