/*
 * Applies one per-element action chosen by mode, using two captured objects whose types depend on
 * that mode, so one class can serve many forEach calls. Depending on mode it collects uids,
 * adapter positions or Workspace rows into caller lists, writes style, reminder, time and position
 * changes into Realm objects, or records a subscription status. The modes that change managed
 * Realm objects rely on the caller already being inside a Realm write transaction.
 */
package app.journal.support;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.v4_2;

import app.support.AppDatabaseHelper;
import app.calendar2.CalendarAdapter;
import app.calendar2.CalendarAdapter;
import app.database.TopicItemRepository;
import app.date.DateLabel;
import app.journal.buttons.ButtonItem;
import app.reminder.Tag;
import app.journal.text.TextStyleState;
import app.zalroto.restore.ModelMapper;
import app.journal.model.SpannedItem;
import settings.TagDialogListener;
import app.journal.timeline2.TimelineViewModel;
import app.model.Reminder;
import app.model.Settings;
import app.model.Workspace;
import app.pending.PendingAction;
import app.pending.RowBase;
import app.util.DateUtils;
import calendar.DateListAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.BaseRealm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class RealmActionConsumer implements Consumer {
    /**
     * Selects the branch in accept, and so fixes what types first and second must have.
     */
    public final int mode;
    public final Object second;
    public final Object first;

    public RealmActionConsumer(final Object first, final int mode, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.mode) {
            case 0:
                String name = (String) this.first;
                StringBuilder builder = (StringBuilder) this.second;
                PendingAction action = (PendingAction) obj;
                // contains is a substring test on the whole name string, so a uid already inside
                // it, for example "cd" in "ab|cd|", is skipped; other uids are added with a
                // trailing "|".
                if (!name.contains(action.uid)) {
                    builder.append(action.uid).append("|");
                }
                break;
            case 1:
                final DateListAdapter dateAdapter = (DateListAdapter) this.first;
                final List positions = (List) this.second;
                final calendar2.DateLabel label = (calendar2.DateLabel) obj;
                // indexOf adds -1 when the label is not among the adapter's items.
                positions.add(Integer.valueOf(dateAdapter.items.indexOf(label)));
                break;
            case 2:
                final Realm realm = (Realm) this.first;
                final TextStyleState style = (TextStyleState) this.second;
                final SpannedItem item = (SpannedItem) obj;
                final RealmQuery<Settings> query = realm.where(Settings.class);
                query.equalTo("uid", item.key);
                // When no Settings row has this uid, the style is not applied.
                final Settings settings = (Settings) query.findFirst();
                if (null != settings) {
                    settings.setStep(style.step);
                    settings.setOffset(style.offset);
                    settings.setWidth(style.width);
                    settings.setEnabled(style.enabled);
                    settings.setVisible(style.visible);
                    settings.getTheme().setSubtitle(style.subtitle);
                    // The theme's createdAt is reset to the current time on every update.
                    settings.getTheme().setCreatedAt(new Date());
                    break;
                }

                break;
            case 3:
                final TopicItemRepository repo = (TopicItemRepository) this.first;
                final Realm real = (Realm) this.second;
                final RowBase action3 = (RowBase) obj;
                // getClass throws NullPointerException when repo is null, before any removal is
                // attempted.
                repo.getClass();
                repo.removeTopicItem(real, action3.uid);
                break;
            case 4:
                final Realm realm2 = (Realm) this.first;
                final Tag journalItem = (Tag) this.second;
                final PendingAction action5 = (PendingAction) obj;
                Log.e("moveToJournal: ", action5.title);
                final RealmQuery<Workspace> query4 = realm2.where(Workspace.class);
                query4.equalTo("uid", action5.uid);
                final Workspace entry = (Workspace) query4.findFirst();
                if (null != entry) {
                    final RealmQuery<Reminder> journalQuery = realm2.where(Reminder.class);
                    journalQuery.equalTo("uid", journalItem.uid);
                    final Reminder journal = (Reminder) journalQuery.findFirst();
                    // Nothing changes when the target reminder is missing or the workspace already
                    // points to it.
                    if (null != journal && !entry.getReminder().equals(journal)) {
                        entry.setReminder(journal);
                        // MAX_VALUE parks the moved entry at the end before the day's entries are
                        // renumbered below.
                        entry.setPosition(Integer.MAX_VALUE);
                        journal.setFireAt(new Date());
                        LocalDate data = action5.startTime.toLocalDate();
                        // The window runs from midnight to LocalTime.MAX, covering the whole
                        // calendar day of the action's start.
                        final Date date = DateUtils.toDate(data.atStartOfDay());
                        final Date date2 = DateUtils.toDate(data.atTime(LocalTime.MAX));
                        final RealmQuery query5 = realm2.where(Workspace.class);
                        // Selects workspaces of the "activity" topic that are linked to the target
                        // journal and whose time block falls in that window.
                        query5.equalTo("topicEntity.uid", "activity");
                        final BaseRealm dateFormat2 = query5.realm;
                        dateFormat2.checkIfValid();
                        query5.equalTo("journal.uid", journalItem.uid);
                        dateFormat2.checkIfValid();
                        query5.between("dateTimeBlock", date, date2);
                        query5.sort("position");
                        RealmResults<Workspace> workspaces = query5.findAll();
                        ArrayList<Workspace> list = new ArrayList<>(workspaces);
                        // The results are copied into an ArrayList so they can be re-sorted in
                        // memory by the two ModelMapper keys. List.sort is stable, so entries
                        // equal on both keys keep the position order from the query.
                        list.sort(Comparator.comparing(new ModelMapper(12)).thenComparing(new ModelMapper(13)));
                        int i = 0;
                        // Renumbers positions from 0, so three entries become 0, 1 and 2 in
                        // comparator order.
                        for (final Workspace workspace: list) {
                            workspace.setPosition(i++);
                        }
                    }
                }

                break;
            case 5:
                final Realm realm3 = (Realm) this.first;
                final AtomicInteger counter = (AtomicInteger) this.second;
                final PendingAction action7 = (PendingAction) obj;
                Log.e("updateTimeBlock: ", action7.title);
                final RealmQuery<Workspace> query6 = realm3.where(Workspace.class);
                query6.equalTo("uid", action7.uid);
                final Workspace workspace2 = (Workspace) query6.findFirst();
                // findFirst gives null for an unknown uid, which makes these setters throw
                // NullPointerException.
                workspace2.setStartDate(DateUtils.toDate(action7.startTime));
                workspace2.setEndDate(DateUtils.toDate(action7.endTime));
                // The shared counter gives successive calls consecutive positions, for example 0,
                // 1 and 2 when it starts at 0.
                workspace2.setPosition(counter.getAndIncrement());
                realm3.copyToRealmOrUpdate(workspace2);
                break;
            case 6:
                final v4_2 billing = (v4_2) this.first;
                final Context context = (Context) this.second;
                final Purchase purchase4 = (Purchase) obj;
                String status;
                // Status precedence: a() returning 1 gives SUBSCRIPTION, otherwise active gives
                // ACTIVE, otherwise trial gives TRIAL, and anything else gives EXPIRED.
                if (purchase4.a() == 1) {
                    AppSettings.getInstance();
                    status = "SUBSCRIPTION";
                } else if (AppDatabaseHelper.isActive(context)) {
                    AppSettings.getInstance();
                    status = "ACTIVE";
                } else if (AppDatabaseHelper.isTrial(context)) {
                    AppSettings.getInstance();
                    status = "TRIAL";
                } else {
                    AppSettings.getInstance();
                    status = "EXPIRED";
                }
                AppSettings.setTrialStatus(context, status);
                if ((TagDialogListener) ((app.support.AppDatabaseHelper) billing.t).listener != null) {
                    purchase4.a();
                    final TagDialogListener listener = (TagDialogListener) ((app.support.AppDatabaseHelper) billing.t).listener;
                    if (!AppDatabaseHelper.isActive(context)) {
                        if (!AppDatabaseHelper.isTrial(context)) {
                            purchase4.a();
                        }
                    }
                    listener.getClass();
                }
                break;
            case 7:
                final CalendarAdapter calendarAdapter = (CalendarAdapter) this.first;
                final List calendarPositions = (List) this.second;
                final DateLabel calendarEntry = (DateLabel) obj;
                // Same as mode 1 but for CalendarAdapter; an entry not in the items adds -1.
                calendarPositions.add(Integer.valueOf(calendarAdapter.items.indexOf(calendarEntry)));
                break;
            case 8:
                final List list2 = (List) this.first;
                final List list3 = (List) this.second;
                final ButtonItem buttonItem2 = (ButtonItem) obj;
                // Items whose group has more than one button go to the first list; groups with one
                // or zero buttons go to the second.
                if (buttonItem2.group.buttons.size() > 1) {
                    list2.add(buttonItem2);
                    break;
                }

                list3.add(buttonItem2);
                break;
            case 9:
                final TimelineViewModel vm = (TimelineViewModel) this.first;
                final LocalTime time = (LocalTime) this.second;
                final PendingAction action13 = (PendingAction) obj;
                vm.getClass();
                // with(time) replaces the start's hour, minute, second and nanosecond and keeps
                // its date.
                action13.startTime = action13.startTime.with(time);
                LocalDateTime localDateTime;
                if (null != (localDateTime = action13.endTime)) {
                    // The end keeps its date, seconds and nanos and takes only hour and minute, so
                    // an end at 11:45:20 with time 14:00 becomes 14:00:20. updateStartTime is
                    // called only when an end time exists.
                    vm.updateStartTime(action13, action13.endTime = localDateTime.withHour(time.getHour()).withMinute(time.getMinute()));
                    break;
                }

                break;
            default:
                final List list7 = (List) this.first;
                final Realm realm4 = (Realm) this.second;
                final PendingAction action20 = (PendingAction) obj;
                final RealmQuery<Workspace> query8 = realm4.where(Workspace.class);
                query8.equalTo("uid", action20.uid);
                // When no Workspace matches, findFirst yields null and that null is passed to add.
                list7.add((Workspace) query8.findFirst());
                break;
        }
    }
}
