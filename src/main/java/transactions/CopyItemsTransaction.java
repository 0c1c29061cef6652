package transactions;

import app.database.DayScheduler;
import app.model.Profile;
import app.model.Workspace;
import app.util.DateUtils;
import drawable.DrawableUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The automatic copy (kind 2): every stored entry whose uid is listed gets a copy on the given
 * day, in its journal's list for that day, and its uid goes to the report so it stays listed.
 * A uid whose entry no longer exists is dropped.
 */
public final class CopyItemsTransaction implements Realm.Transaction {
    public final List<String> ids;
    public final LocalDate date;
    public final Iterable report;
    public final int kind;

    public CopyItemsTransaction(List<String> ids, LocalDate date, Iterable report, int kind) {
        this.ids = ids;
        this.date = date;
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        Profile activity = realm.where(Profile.class).equalTo("uid", "activity").findFirst();
        Date start = DateUtils.toDate(date.atStartOfDay());
        Date end = DateUtils.toDate(date.atTime(LocalTime.MAX));
        for (String id : ids) {
            Workspace workspace = realm.where(Workspace.class).equalTo("uid", id).findFirst();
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
            DrawableUtils.copyMessage(workspace, activity).forEach(new DayScheduler(realm, date, dayList));
            ((Collection) report).add(id);
        }
    }
}
