/*
 * Moves one workspace onto a given day and into that day's ordered list, then saves the list and
 * the workspace's related items. accept runs once per workspace, with that workspace's related
 * list. The items list given to the constructor is kept and grows across calls, so each call sorts
 * and renumbers everything added before it.
 */
package app.database;

import app.model.Workspace;
import app.zalroto.restore.ModelMapper;
import app.util.DateUtils;

import io.realm.Realm;
import io.realm.ImportFlag;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

public final class DayScheduler implements BiConsumer {
    public final LocalDate date;
    public final List items;
    public final Realm realm;

    public DayScheduler(Realm realm, LocalDate date, ArrayList items) {
        this.date = date;
        this.items = items;
        this.realm = realm;
    }

    @Override
    public final void accept(Object workspace, Object list) {
        Workspace workspace2 = (Workspace) workspace;
        List list2 = (List) list;
        // Moves the item to the target day, keeping its time of day.
        workspace2.setStartDate(DateUtils.localDateTimeToDate(DateUtils.toZonedDateTime(workspace2.getStartDate()).toLocalTime().atDate(this.date)));
        workspace2.setPosition(Integer.MAX_VALUE);
        List list3 = this.items;
        list3.add(workspace2);
        list3.sort(Comparator.comparing(new ModelMapper(8)).thenComparing(new ModelMapper(9)));
        // After the sort, positions are rewritten as 0 to n-1, so the MAX_VALUE set above is never
        // what gets saved.
        int i = 0;
        for (Workspace workspace3 : (List<Workspace>) list3) {
            workspace3.setPosition(i);
            i++;
        }
        // True when the related list or any of the three workspace lists has entries; if all are
        // empty it is false.
        workspace2.setArchived(list2.size() + workspace2.getSecondaryList().size() + workspace2.getTertiaryList().size() + workspace2.getPrimaryList().size() > 0);
        Realm realm = this.realm;
        realm.copyToRealmOrUpdate(list3, new ImportFlag[0]);
        realm.copyToRealmOrUpdate(list2);
    }
}
