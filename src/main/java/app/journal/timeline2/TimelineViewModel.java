package app.journal.timeline2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.pending.PendingAction;

import app.mode.ViewMode;

import app.journal.timeline.ItemSaver;

import fragment.UpdateTopicRequest;

import io.realm.Realm;

import app.reminder.ReminderInfo;

import reminder.ReminderScheduler;

import app.data.ReminderRepository;

import app.model.Session;

import app.util.ItemComparator;

import app.util.DateUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.stream.Collectors;

public final class TimelineViewModel extends ViewModel {
    public ReminderRepository calendarRepository;
    public MutableLiveData dateRange;
    public MutableLiveData entries;
    public MutableLiveData filter;
    public MutableLiveData filterLiveData;
    public boolean loading;
    public ReminderScheduler eventRepository;
    public MutableLiveData notesLiveData;
    public MediatorLiveData pendingSync;
    public Realm realm;
    public boolean updating;
    public MutableLiveData selectedDates;
    // Read by the timeline screen: whether the journal filter is on, and the journal it keeps.
    public MutableLiveData filterEnabled;
    public MutableLiveData selectedJournal;

    {
        // Not set by the view-model factory: created with the model (filter off, no journal).
        filterEnabled = new MutableLiveData(Boolean.FALSE);
        selectedJournal = new MutableLiveData();
    }
    // The sort order the timeline's sort buttons set (Sort.ASCENDING / DESCENDING) before loading again.
    public MutableLiveData sortOrder = new MutableLiveData(io.realm.Sort.ASCENDING);

    /** The timeline's name for publishing dates to show: a mutable copy, sorted (sortAndPublish). */
    public final void loadDates(List dates) {
        sortAndPublish(new java.util.ArrayList(dates));
    }

    /** The timeline's names for the next / previous buttons. */
    public final void showNext() {
        shiftDatesForward();
    }

    public final void showPrevious() {
        shiftDatesBack();
    }

    /**
     * Does nothing in ALL_NOTE mode. Every element of entries must be a LocalDate, since
     * DateStepper casts it.
     */
    public final void shiftDatesBack() {
        if (filter.getValue() == ViewMode.ALL_NOTE) {
            return;
        }
        sortAndPublish((List) ((List) entries.getValue()).stream().map(new DateStepper(0)).collect(Collectors.toList()));
    }

    /**
     * Moves the reminder so it keeps its offset from the start. For example, original start 09:00
     * with the reminder at 09:30 and a new start of 10:00 puts the reminder at 10:30.
     */
    public final void updateStartTime(PendingAction pendingAction, LocalDateTime newStartTime) {
        LocalDateTime localDateTime;
        ReminderInfo reminderInfo = pendingAction.reminderInfo;
        if (reminderInfo == null || (localDateTime = pendingAction.originalTime) == null) {
            return;
        }
        LocalDateTime scheduledTime = reminderInfo.scheduledTime;
        ChronoUnit chronoUnit = ChronoUnit.SECONDS;
        // The offset is counted in whole seconds, so any sub-second part is dropped.
        LocalDateTime plusSeconds = newStartTime.plusSeconds(chronoUnit.between(localDateTime, scheduledTime));
        // An unchanged start leaves the alarm and stored reminder untouched.
        if (newStartTime.isEqual(pendingAction.originalTime)) {
            return;
        }
        ReminderScheduler reminderScheduler = eventRepository;
        // The old alarm is cancelled before the new one is scheduled, so both never stay set.
        reminderScheduler.cancelAlarm(reminderInfo);
        ReminderRepository repository = calendarRepository;
        // calendarRepository must also be an ItemSaver, or this cast throws ClassCastException.
        ItemSaver itemSaver = (ItemSaver) repository;
        itemSaver.save(reminderInfo);
        String str = pendingAction.refreshToken;
        String str2 = pendingAction.token;
        Session s = DateUtils.fromDateTime(plusSeconds);
        s.token = str2;
        s.refreshToken = str;
        // For example, a new start of 10:00 gives "Start from 10:00".
        s.userId = "Start from " + newStartTime.format(DateTimeFormatter.ofPattern("HH:mm"));
        reminderScheduler.scheduleAlarm(s);
        Realm realmInstance = (Realm) itemSaver.dataSource.realm;
        UpdateTopicRequest updateTopicRequest = new UpdateTopicRequest(pendingAction, 5, s);
        realmInstance.executeTransaction(updateTopicRequest);
    }

    /**
     * TypedDelegate's step when a dragged row lands on a new hour: the row keeps its end time
     * moved to that hour (its TimeUpdateTransaction then writes start and end).
     */
    public final void updateEndTime(PendingAction pendingAction, LocalDateTime newEndTime) {
        pendingAction.endTime = newEndTime;
    }

    public final void shiftDatesForward() {
        if (filter.getValue() == ViewMode.ALL_NOTE) {
            return;
        }
        sortAndPublish((List) ((List) entries.getValue()).stream().map(new DateStepper(1)).collect(Collectors.toList()));
    }

    /**
     * Sorts in place, so the list must be mutable.
     */
    public final void sortAndPublish(List list) {
        list.sort(new ItemComparator(22));
        entries.setValue(list);
    }
}
