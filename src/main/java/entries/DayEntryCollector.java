package entries;

import app.model.Workspace;
import app.util.DateUtils;
import app.zalroto.restore.ModelMapper;

import io.realm.ImportFlag;
import io.realm.Realm;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Places one copied entry (a DrawableUtils.copyMessage map entry: the copy and its permissions)
 * on a day, the way app.database.DayScheduler does, and also hands the copy to the caller's list
 * of collected entries. The copy keeps its time of day on the new day, is numbered with the day's
 * other entries by time, is marked archived when it or its permissions hold anything, and is saved
 * with the day's entries and the permissions.
 */
public final class DayEntryCollector implements BiConsumer {
    public final List collected;
    public final LocalDate day;
    public final List dayEntries;
    public final Realm realm;

    public DayEntryCollector(List collected, LocalDate day, List dayEntries, Realm realm) {
        this.collected = collected;
        this.day = day;
        this.dayEntries = dayEntries;
        this.realm = realm;
    }

    @Override
    public final void accept(Object copy, Object permissions) {
        Workspace workspace = (Workspace) copy;
        List list = (List) permissions;
        workspace.setStartDate(DateUtils.localDateTimeToDate(DateUtils.toZonedDateTime(workspace.getStartDate()).toLocalTime().atDate(this.day)));
        workspace.setPosition(Integer.MAX_VALUE);
        List entries = this.dayEntries;
        entries.add(workspace);
        entries.sort(Comparator.comparing(new ModelMapper(8)).thenComparing(new ModelMapper(9)));
        int position = 0;
        for (Object entry : entries) {
            ((Workspace) entry).setPosition(position);
            position++;
        }
        workspace.setArchived(list.size() + workspace.getSecondaryList().size() + workspace.getTertiaryList().size() + workspace.getPrimaryList().size() > 0);
        this.realm.copyToRealmOrUpdate(entries, new ImportFlag[0]);
        this.realm.copyToRealmOrUpdate(list);
        this.collected.add(workspace);
    }
}
