/*
 * Cleans up the files and rows referred to by a topic item that is being removed. Mode 0 handles
 * cached files and their Contact rows, mode 1 handles local files and their Message2 rows, and any
 * other mode removes a whole Workspace through the owning repository. removeTopicItem runs modes 0
 * and 1 before it deletes the workspace, and the reference count below depends on that order.
 */
package app.database;

import android.content.Context;

import app.journal.model.CachedFileItem;
import app.journal.model.LocalFileItem;
import app.model.Contact;
import app.model.Message2;
import app.model.Workspace;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.function.Consumer;

public final class MediaCleanupAction implements Consumer {
    public final int mode;
    public final TopicItemRepository owner;
    public final Realm realm;

    public MediaCleanupAction(TopicItemRepository owner, Realm realm, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.realm = realm;
    }

    @Override
    public final void accept(Object k) {
        Realm realm = this.realm;
        TopicItemRepository owner = this.owner;
        switch (this.mode) {
            case 0: {
                CachedFileItem cachedFileItem = (CachedFileItem) k;
                RealmQuery query = realm.where(Workspace.class);
                query.equalTo("listMedia.uid", cachedFileItem.key);
                // The file is removed only when a single topic item still refers to it.
                if (query.findAll().size() == 1) {
                    Context context = owner.context;
                    // A null file skips only the file delete; the Contact rows with that key are
                    // still removed.
                    if (cachedFileItem.getFile(context) != null) {
                        cachedFileItem.getFile(context).delete();
                    }
                    RealmQuery contactQuery = realm.where(Contact.class);
                    contactQuery.equalTo("uid", cachedFileItem.key);
                    contactQuery.findAll().deleteAllFromRealm();
                }
                return;
            }
            case 1: {
                LocalFileItem localFileItem = (LocalFileItem) k;
                RealmQuery query = realm.where(Workspace.class);
                query.equalTo("listDocument.uid", localFileItem.key);
                // A count of one means the workspace being removed is the only holder; if this ran
                // after that workspace was deleted, the count would be zero and nothing would be
                // cleaned up.
                if (query.findAll().size() == 1) {
                    Context context = owner.context;
                    if (localFileItem.getFile(context) != null) {
                        localFileItem.getFile(context).delete();
                    }
                    RealmQuery messageQuery = realm.where(Message2.class);
                    messageQuery.equalTo("uid", localFileItem.key);
                    messageQuery.findAll().deleteAllFromRealm();
                }
                return;
            }
            default: {
                Workspace workspace = (Workspace) k;
                // removeTopicItem then applies modes 0 and 1 itself for this workspace's files.
                owner.removeTopicItem(realm, workspace.getKey());
                return;
            }
        }
    }
}
