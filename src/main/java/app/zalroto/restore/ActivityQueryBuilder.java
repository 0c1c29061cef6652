/*
 * Builds a Realm query over Workspace objects whose linked topic entity has uid "activity";
 * callers can add conditions before running it.
 */
package app.zalroto.restore;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.model.Workspace;

public final class ActivityQueryBuilder {
    public final Realm realm;

    public ActivityQueryBuilder(Realm realm) {
        this.realm = realm;
    }

    public final RealmQuery buildActivityQuery() {
        RealmQuery query = realm.where(Workspace.class);
        query.equalTo("topicEntity.uid", "activity");
        return query;
    }
}
