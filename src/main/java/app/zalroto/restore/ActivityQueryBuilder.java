package app.zalroto.restore;

import io.realm.RealmQuery;
import io.realm.n0_2;

import app.model.Workspace;

public final class ActivityQueryBuilder {
    public final n0_2 realm;

    public ActivityQueryBuilder(n0_2 realm) {
        this.realm = realm;
    }

    /**
     * Queries Workspace on the field path "topicEntity.uid" with "activity". SharedTopicWriter
     * starts its query the same way.
     */
    public final RealmQuery buildActivityQuery() {
        RealmQuery query = realm.K(Workspace.class);
        query.g("topicEntity.uid", "activity");
        return query;
    }
}
