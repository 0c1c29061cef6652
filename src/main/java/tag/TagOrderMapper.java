/*
 * Turns its argument into live data of Reminder results from the Realm held by the provider, which
 * must be a TimelineDataSource. Mode 0 ignores the argument and maps the first five reminders in
 * ascending "order" through ItemMapper(5). Any other mode treats the argument as a SortOrder and
 * maps all reminders, in ascending "order", through TimelineQuery. Both queries run
 * asynchronously, so results arrive later through the returned live data.
 */
package tag;

import app.journal.timeline.ItemMapper;
import app.journal.timeline.TimelineDataSource;
import app.journal.timeline.TimelineQuery;

import app.model.Reminder;

import kotlin.jvm.functions.Function1;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import app.realm.livedata.RealmResultsLiveData;

import app.ui.SortOrder;

import sources.SettingsSource;

import app.util.DateUtils;

// Maps a sort order to live tag results; the mode selects which mapping is used.
public final class TagOrderMapper implements Function1 {
    /**
     * 0 selects the five-item mapping; every other value selects the full, sort-order-aware
     * mapping.
     */
    public final int mode;
    public final SettingsSource provider;

    public TagOrderMapper(SettingsSource settingsSource, int i) {
        this.mode = i;
        this.provider = settingsSource;
    }

    @Override
    public final Object invoke(Object o) {
        Sort sort = Sort.ASCENDING;
        switch (this.mode) {
            case 0: {
                TimelineDataSource timelineDataSource = (TimelineDataSource) this.provider;
                RealmQuery query = ((Realm) timelineDataSource.databaseHolder.realm).where(Reminder.class);
                query.sort("order", sort);
                // The limit is applied after sorting, so the five reminders with the lowest
                // "order" values are kept.
                query.limit(5);
                RealmResults results = query.findAllAsync();
                return DateUtils.map(new RealmResultsLiveData(results), new ItemMapper(5));
            }
            default: {
                // The argument must be a SortOrder here, or this cast throws.
                SortOrder sortOrder = (SortOrder) o;
                TimelineDataSource timelineDataSource2 = (TimelineDataSource) this.provider;
                RealmQuery query = ((Realm) timelineDataSource2.databaseHolder.realm).where(Reminder.class);
                query.sort("order", sort);
                RealmResults results = query.findAllAsync();
                return DateUtils.map(new RealmResultsLiveData(results), new TimelineQuery(timelineDataSource2, 0, sortOrder));
            }
        }
    }
}
