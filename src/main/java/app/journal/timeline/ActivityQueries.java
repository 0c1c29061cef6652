package app.journal.timeline;

import androidx.lifecycle.a0_2;

import io.realm.RealmQuery;
import io.realm.a2_2;
import io.realm.n0_2;
import io.realm.v1_2;

import app.realm.livedata.RealmResultsLiveData;
import app.model.Workspace;
import app.database.ProviderRegistry;
import utils.DateUtils;

/**
 * Builds live activity lists on the "activity" topic, ordered on dateTimeStamp DESCENDING and
 * capped by the caller's limit.
 */
public final class ActivityQueries {
    public ProviderRegistry database;

    public final a0_2 loadRecentActivities(int limit) {
        RealmQuery query = ((n0_2) this.database.realm).K(Workspace.class);
        query.g("topicEntity.uid", "activity");
        query.p("dateTimeStamp", a2_2.DESCENDING);
        query.m(limit);
        v1_2 realmResults = query.i();
        RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
        return DateUtils.map(liveData, new ItemMapper(3));
    }

    /**
     * Adds a summary match on searchTerm and maps through ItemMapper(1) instead of ItemMapper(3).
     */
    public final a0_2 searchActivities(String searchTerm, int limit) {
        RealmQuery query = ((n0_2) this.database.realm).K(Workspace.class);
        query.g("topicEntity.uid", "activity");

        query.b.b();
        query.c("summary", searchTerm);
        query.p("dateTimeStamp", a2_2.DESCENDING);
        query.m(limit);

        v1_2 realmResults = query.i();

        RealmResultsLiveData liveData = new RealmResultsLiveData(realmResults);
        return DateUtils.map(liveData, new ItemMapper(1));
    }
}
