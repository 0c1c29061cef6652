/*
 * Builds live, asynchronously loaded lists of activity records from the Realm reached through the
 * registry's realm field. Both methods select Workspace objects whose topicEntity uid is
 * "activity", order them newest first by dateTimeStamp and cap the count. Each wraps the async
 * results in a RealmResultsLiveData that DateUtils.map converts into preview lists through an
 * ItemMapper.
 */
package app.journal.timeline;

import androidx.lifecycle.a0_2;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import app.realm.livedata.RealmResultsLiveData;
import app.model.Workspace;
import app.database.ProviderRegistry;
import utils.DateUtils;

public final class ActivityQueries {
    public ProviderRegistry database;

    /**
     * The registry's realm is cast and queried directly, so it must be set before this is called.
     */
    public final a0_2 loadRecentActivities(int limit) {
        RealmQuery query = ((Realm) this.database.realm).where(Workspace.class);
        query.equalTo("topicEntity.uid", "activity");
        query.sort("dateTimeStamp", Sort.DESCENDING);
        query.limit(limit);
        RealmResults realmResults = query.findAllAsync();
        RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
        return DateUtils.map(liveData, new ItemMapper(3));
    }

    public final a0_2 searchActivities(String searchTerm, int limit) {
        RealmQuery query = ((Realm) this.database.realm).where(Workspace.class);
        query.equalTo("topicEntity.uid", "activity");

        // checkIfValid throws if the Realm is closed or used from another thread, so a stale
        // handle fails before the text filter is added.
        query.realm.checkIfValid();
        // Matches searchTerm anywhere inside summary; for example "run" matches "morning run".
        query.contains("summary", searchTerm);
        query.sort("dateTimeStamp", Sort.DESCENDING);
        query.limit(limit);

        RealmResults realmResults = query.findAllAsync();

        RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
        return DateUtils.map(liveData, new ItemMapper(1));
    }
}
