/*
 * Per-item callbacks selected by kind, each casting payload and the item to what its branch needs:
 * 0 links each timeline object to a journal, 1 moves a workspace to a PendingAction's position and
 * start time, 2 saves an action's reminder, and any other kind builds a new Workspace from a text
 * with an optional alarm session.
 */
package app.sync;

import app.pending.PendingAction;
import app.pending.RowBase;
import app.database.RealmInitializer;
import app.database.RealmInitializer;
import fragment.UpdateTopicRequest;
import app.journal.timeline.ItemSaver;
import app.model.Session;
import app.model.Workspace;
import app.reminder.ReminderInfo;
import app.reminder.Tag;
import app.timeline.DetailViewModel;
import app.util.DateUtils;
import app.work.ViewFinder;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.DynamicRealmObject;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.function.Consumer;

public final class RealmActionConsumer implements Consumer {
    public final Object payload;
    public final int kind;

    public RealmActionConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                DynamicRealmObject journal = (DynamicRealmObject) payload;
                DynamicRealmObject dynamicTimeline = (DynamicRealmObject) object;
                dynamicTimeline.setObject("journal", journal);
                break;
            }
            case 1: {
                RealmInitializer realmInitializer = (RealmInitializer) payload;
                PendingAction action = (PendingAction) object;
                RealmQuery query = ((Realm) realmInitializer.realm).where(Workspace.class);
                query.equalTo("uid", action.uid);
                Workspace workspace = (Workspace) query.findFirst();
                workspace.setPosition(action.position);
                workspace.setStartDate(DateUtils.toDate(action.startTime));
                break;
            }
            case 2: {
                ItemSaver dataSource = (ItemSaver) payload;
                PendingAction action = (PendingAction) object;
                ReminderInfo reminderInfo = action.reminder;
                // Actions without a reminder are skipped rather than saved.
                if (reminderInfo != null) {
                    dataSource.save(reminderInfo);
                }
                break;
            }
            default: {
                DetailViewModel viewModel = (DetailViewModel) payload;
                String text = (String) object;
                LocalDateTime dateTime = (LocalDateTime) viewModel.stateData.d();
                String key = ViewFinder.newUid();
                Session lastSession;
                // titleData holds a lead time in seconds; a positive value schedules a session
                // that many seconds before stateData's time, so 600 at 09:00 gives 08:50.
                if (((Integer) viewModel.titleData.d()).intValue() > 0) {
                    lastSession = DateUtils.toSession(dateTime.minusSeconds(((Integer) viewModel.titleData.d()).intValue()));
                    // The session gets a fresh uid as token and the text as refreshToken before
                    // the alarm is scheduled.
                    lastSession.token = key;
                    lastSession.refreshToken = text;
                    viewModel.helper.scheduleAlarm(lastSession);
                } else {
                    // Zero or negative lead time leaves the workspace without a session and
                    // schedules nothing.
                    lastSession = null;
                }
                Tag entity = viewModel.detailHolder;
                ItemSaver dataSource = (ItemSaver) viewModel.repository;

                // The realm is reached through the view model's repository, cast to ItemSaver.
                Realm realm = (Realm) dataSource.dataSource.realm;
                var workspace = new Workspace();
                workspace.uid = ViewFinder.newUid();
                workspace.summary = text;
                // dateTimeBlock comes from the chosen date-time; the creation and stamp fields
                // take the current time.
                workspace.dateTimeBlock = DateUtils.toDateValue(dateTime);
                workspace.dateTimeStamp = new Date();
                workspace.dateTimeCreated = new Date();
                workspace.dateTimeStamp = new Date();
                workspace.session = lastSession;
                // The transaction applies UpdateTopicRequest with the detail entity, the code 6
                // and the new workspace.
                realm.executeTransaction(new UpdateTopicRequest(entity, 6, workspace));
                break;
            }
        }
    }
}
