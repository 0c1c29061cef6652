package app.support;

import app.pagination.QueryFactory;
import app.reminder.Tag;
import app.util.DateUtils;
import app.zalroto.restore.ActivityQueryBuilder;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * The query factory of a day-grouped timeline pager filtered to one journal: the activity entries
 * whose journal has the given uid, within whole days (start of day up to LocalTime.MAX, both ends
 * inclusive), sorted by dateTimeBlock ascending. It is the journal-filtered form of TypedWrapper
 * kind 2, which takes every entry filed in any journal. kind is 6 for every caller.
 */
public final class ActivityFilter implements QueryFactory {
    public final ActivityQueryBuilder builder;
    public final Tag journal;
    public final int kind;

    public ActivityFilter(ActivityQueryBuilder builder, Tag journal, int kind) {
        this.builder = builder;
        this.journal = journal;
        this.kind = kind;
    }

    @Override
    public RealmQuery queryByList(List days) {
        RealmQuery query = this.builder.buildActivityQuery();
        query.and();
        query.equalTo("journal.uid", this.journal.uid);
        query.and();
        query.beginGroup();
        for (int index = 0; index < days.size(); index++) {
            LocalDate day = (LocalDate) days.get(index);
            if (index != 0) {
                query.or();
            }
            query.between("dateTimeBlock", DateUtils.toDate(day.atStartOfDay()), DateUtils.toDate(day.atTime(LocalTime.MAX)));
        }
        query.endGroup();
        query.sort("dateTimeBlock", Sort.ASCENDING);
        return query;
    }

    @Override
    public RealmQuery queryByKey(Object key) {
        LocalDate day = (LocalDate) key;
        RealmQuery query = this.builder.buildActivityQuery();
        query.and();
        query.equalTo("journal.uid", this.journal.uid);
        query.and();
        query.between("dateTimeBlock", DateUtils.toDate(day.atStartOfDay()), DateUtils.toDate(day.atTime(LocalTime.MAX)));
        query.sort("dateTimeBlock", Sort.ASCENDING);
        return query;
    }
}
