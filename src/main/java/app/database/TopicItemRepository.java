/*
 * Removes topic workspaces along with what they refer to, and exposes a single workspace as
 * LiveData. removeTopicItem first clears media, documents and notes, deleting each only when this
 * workspace is its sole holder, and then deletes the topic's Settings and the workspace itself.
 * Observation uses the realm stored in ValueHolder, while removal uses the realm the caller passes
 * in.
 */
package app.database;

import android.app.Application;
import android.content.Context;

import androidx.datastore.preferences.protobuf.j_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Settings;
import app.model.Workspace;
import app.realm.livedata.RealmObjectChangeListener;
import app.realm.livedata.RealmObjectLiveData;
import app.zalroto.restore.ModelMapper;
import app.util.ValueHolder;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public abstract class TopicItemRepository extends ValueHolder {
    /**
     * Used to resolve file locations when media and documents are deleted.
     */
    public final Context context;

    public TopicItemRepository(Application context, Realm realm) {
        super(realm);
        this.context = context;
    }

    public final void removeTopicItem(Realm realm, String key) {
        Workspace workspace = (Workspace) j_2.h(realm, Workspace.class, "uid", key);
        // An unknown key changes nothing.
        if (workspace != null) {
            ((List) j_2.i(2, workspace.getSecondaryList().stream().map(new ModelMapper(4))))
                    .forEach(new MediaCleanupAction(this, realm, 0));
            ((List) j_2.i(3, workspace.getTertiaryList().stream().map(new ModelMapper(5))))
                    .forEach(new MediaCleanupAction(this, realm, 1));
            ((List) j_2.i(1, workspace.getPrimaryList().stream().map(new ModelMapper(3))))
                    .forEach(new RealmItemAction(realm, 0));
            // Settings and the workspace are deleted last, because the cleanups above count this
            // workspace among the holders of each file or note.
            RealmQuery query = realm.where(Settings.class);
            query.equalTo("topicItemEntity.uid", workspace.getKey());
            query.findAll().deleteAllFromRealm();
            RealmQuery workspaceQuery = realm.where(Workspace.class);
            workspaceQuery.equalTo("uid", workspace.getKey());
            workspaceQuery.findAll().deleteAllFromRealm();
        }
    }

    public final LiveData observeItem(String itemKey) {
        Workspace workspace = (Workspace) j_2.h((Realm) this.realm, Workspace.class, "uid", itemKey);
        if (workspace == null) {
            // A missing workspace gives LiveData holding null instead of an exception.
            return new MutableLiveData(null);
        }
        RealmObjectLiveData liveData = new RealmObjectLiveData();
        liveData.listener = new RealmObjectChangeListener(liveData);
        // Both checks run before setValue, so an unmanaged or deleted object is rejected
        // immediately.
        if (!RealmObject.isManaged(workspace)) {
            throw new IllegalArgumentException("LiveRealmObject only supports managed RealmModel instances!");
        }
        if (!RealmObject.isValid(workspace)) {
            throw new IllegalArgumentException("The provided RealmObject is no longer valid, and therefore cannot be observed for changes.");
        }
        liveData.setValue(workspace);
        return liveData;
    }
    // observeItem under the name recycle.RecycleQueryFactory calls it, as the first commit's a0_2
    // (a mediator that follows the entry's LiveData while observed).
    public final androidx.lifecycle.a0_2 observe(String itemKey) {
        androidx.lifecycle.c0_2 entry = new androidx.lifecycle.c0_2();
        entry.addSource(observeItem(itemKey), entry::setValue);
        return entry;
    }
}
