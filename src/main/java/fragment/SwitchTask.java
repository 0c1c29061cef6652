package fragment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.DayScheduler;
import app.model.Settings;
import app.model.Workspace;
import app.pending.RowBase;
import app.util.DateUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * A kind of the app's merged row transaction (first, kind, second). Kind 8: the timeline's selected
 * rows (first, PendingAction rows, in the order given) move to the day second (LocalDate), each
 * keeping its time of day and going to the end of its journal's list for that day, which is then
 * renumbered (DayScheduler). A row whose entry is gone is skipped. No caller passes another kind.
 */
public final class SwitchTask implements Realm.Transaction {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void execute(Realm realm) {
        if (kind != 8) {
            throw new UnsupportedOperationException("SwitchTask kind " + kind);
        }
        LocalDate date = (LocalDate) second;
        Date start = DateUtils.toDate(date.atStartOfDay());
        Date end = DateUtils.toDate(date.atTime(LocalTime.MAX));
        for (Object row : (List) first) {
            String uid = ((RowBase) row).uid;
            Workspace workspace = realm.where(Workspace.class).equalTo("uid", uid).findFirst();
            if (workspace == null) {
                continue;
            }
            RealmQuery<Workspace> query = realm.where(Workspace.class);
            query.equalTo("topicEntity.uid", "activity");
            query.and();
            query.equalTo("journal.uid", workspace.getReminder().uid);
            query.and();
            query.between("dateTimeBlock", start, end);
            ArrayList dayList = new ArrayList<>(query.findAll());
            dayList.remove(workspace);
            ArrayList contents = new ArrayList<>(realm.where(Settings.class).equalTo("topicItemEntity.uid", uid).findAll());
            new DayScheduler(realm, date, dayList).accept(workspace, contents);
        }
    }
}
