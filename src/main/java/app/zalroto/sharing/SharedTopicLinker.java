/*
 * Attaches an incoming shared Workspace to the given Reminder and stores it with its sprint list.
 * It then marks the stored workspace archived when it carries any items. Realm allows
 * copyToRealmOrUpdate only inside a write transaction, so accept must run within one.
 */
package app.zalroto.sharing;

import app.model.Profile;
import app.model.Reminder;
import app.model.Workspace;

import io.realm.Realm;

import java.util.List;
import java.util.function.BiConsumer;

public final class SharedTopicLinker implements BiConsumer {
    public final Reminder owner;

    public final Realm realm;

    public SharedTopicLinker(Reminder owner, Realm realm) {
        this.owner = owner;
        this.realm = realm;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        Workspace sharedTopic = (Workspace) arg1;
        List sharedSprints = (List) arg2;
        sharedTopic.setReminder(owner);
        Profile activity = (Profile) androidx.datastore.preferences.protobuf.j_2.h(realm, Profile.class, "uid", "activity");
        sharedTopic.setProfile(activity);
        realm.copyToRealmOrUpdate(sharedSprints);
        // Reassigned to the managed copy, so the list sizes below are read from the stored object.
        sharedTopic = realm.copyToRealmOrUpdate(sharedTopic);

        int sharedItemsCount = 0;

        int listCount = sharedSprints.size();
        sharedItemsCount = sharedItemsCount + listCount;

        int mutCount = 0;
        int size = sharedTopic.getPrimaryList().size();
        mutCount = size;

        int size2 = sharedTopic.getTertiaryList().size();
        mutCount = mutCount + size2;

        int size3 = sharedTopic.getSecondaryList().size();
        mutCount = mutCount + size3;
        sharedItemsCount = sharedItemsCount + mutCount;
        // The total is the sprints plus the three lists; for example, two sprints and empty lists
        // give 2 and set archived. A zero total leaves the flag untouched.
        if (sharedItemsCount > 0) {
            sharedTopic.setArchived(true);
        }

    }
}
